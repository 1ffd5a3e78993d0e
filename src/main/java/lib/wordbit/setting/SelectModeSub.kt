/*
 * Links the study-mode radio group to AppSettings.studyMode through a table of button ids and mode
 * names.
 */
package lib.wordbit.setting

import android.widget.RadioGroup

import lib.wordbit.R

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier
import org.greenrobot.eventbus.EventBus

import unnamed.AppSettings
import unnamed.StudyModeChangedEvent

/**
 * Settings section that chooses the study mode: learning, cover or quiz. A choice is stored and
 * posted as a StudyModeChangedEvent.
 */
class SelectModeSub : OnViewChangedListener {
    private val mModes = mapOf(R.id.radio_learning to "learning", R.id.radio_cover to "cover", R.id.radio_quiz to "quiz")

    fun initialize(activity: SettingActivity2) {
        OnViewChangedNotifier.registerOnViewChangedListener(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        val group = hasViews.internalFindViewById<RadioGroup>(R.id.radio_study_mode)
        // Throws if the stored mode matches none of the three names, because first needs a match.
        group.check(mModes.entries.first { it.value == AppSettings.instance.studyMode }.key)
        // The listener is attached after the initial check, so restoring the stored mode neither
        // writes it back nor posts an event.
        group.setOnCheckedChangeListener { _, checkedId ->
            AppSettings.instance.studyMode = mModes.getValue(checkedId)
            EventBus.getDefault().post(StudyModeChangedEvent())
        }
    }
}
