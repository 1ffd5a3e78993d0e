/*
 * Keeps the last tutorial screen passed to set in a weak reference, so get gives null before any
 * set or once that screen is collected.
 */
package lib.wordbit.tutorial

import java.lang.ref.WeakReference

/**
 * The tutorial screen that its pages act on, held weakly.
 */
object TutorialHolder {
    private var mActivity: WeakReference<TutorialActivity2>? = null

    fun set(activity: TutorialActivity2) {
        mActivity = WeakReference(activity)
    }

    fun get(): TutorialActivity2? = mActivity?.get()
}
