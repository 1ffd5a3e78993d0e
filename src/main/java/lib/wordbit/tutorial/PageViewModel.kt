/*
 * Holds a tutorial page's index as LiveData that observers read through mIndex and setIndex
 * writes.
 */
package lib.wordbit.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The index of a tutorial page.
 */
class PageViewModel : ViewModel() {
    private val index = MutableLiveData<Int?>()

    val mIndex: LiveData<Int?>? = index

    fun setIndex(value: Int) {
        // Assigning value must happen on the main thread.
        index.value = value
    }
}
