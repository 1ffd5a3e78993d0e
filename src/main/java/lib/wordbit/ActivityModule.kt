/*
 * Builds each dependency of the main screen anew on every call. The presenter is bound to the
 * activity given here, and the two learning fragments come from the builders of their
 * underscore-suffixed classes.
 */
package lib.wordbit

import lib.wordbit.learning.LearningFragment
import lib.wordbit.learning.LearningFragment_
import lib.wordbit.learning.cover.CoverLearningFragment
import lib.wordbit.learning.cover.CoverLearningFragment_
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.search.SearchDrawerFragment

/**
 * Makes what the main screen is given by AppComponent.
 */
class ActivityModule(private val activity: MainActivity2) {
    fun providePresenter(): MainPresenter = MainPresenter(activity)

    fun provideLearningFragment(): LearningFragment = LearningFragment_.builder().build()

    fun provideCoverLearningFragment(): CoverLearningFragment = CoverLearningFragment_.builder().build()

    fun provideQuizFragment(): QuizFragment = QuizFragment()

    fun provideSearchDrawer(): SearchDrawerFragment = SearchDrawerFragment()
}
