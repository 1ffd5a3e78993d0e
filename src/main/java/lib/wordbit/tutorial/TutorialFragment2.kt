/*
 * One tutorial page: the factory stores the owning activity in TutorialHolder and puts the page
 * index in the arguments. onCreate moves that index into a fragment-scoped PageViewModel, and
 * initView observes it to choose the page image and which of the start, skip and end buttons show.
 * Button clicks reach the activity through TutorialHolder, not through a field.
 */
package lib.wordbit.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import lib.wordbit.R

open class TutorialFragment2 : Fragment() {

    private lateinit var mPageViewModel: PageViewModel

    protected lateinit var image_tutorial: ImageView

    protected lateinit var button_start: LinearLayout

    protected lateinit var button_skip: Button

    protected lateinit var button_end: LinearLayout


    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(activity: TutorialActivity2, index: Int): TutorialFragment2_ {
            return createFragment(activity, index)
        }

        fun createFragment(
            activity: TutorialActivity2,
            index: Int
        ): TutorialFragment2_ {
            //먼저 Holder에 넣어두기.

            TutorialHolder.set(activity)

            return TutorialFragment2_().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, index)
                }
            }
        }
    }

    private fun applyTheme(){
    }

    private fun setInvisibleButtons(){
        button_start.visibility = View.GONE
        button_skip.visibility = View.GONE
        button_end.visibility = View.GONE
    }

    /**
     * Goes through the held activity; if TutorialHolder.get() returns null the click is ignored.
     * Skip and End both finish the tutorial the same way.
     */
    protected open fun onClickButtonStart(){
        TutorialHolder.get()?.moveNext()
    }

    protected open fun onClickButtonSkip(){
        TutorialHolder.get()?.doneTutorial()
    }

    protected open fun onClickButtonEnd(){
        TutorialHolder.get()?.doneTutorial()
    }

    private fun initialize(){

        mPageViewModel = ViewModelProviders.of(this).get(PageViewModel::class.java).apply {
            // The default 1 applies only when arguments are null; a Bundle without the key yields
            // 0, which shows the first page.
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        }
    }

    protected open fun initView(){

        // mIndex is nullable, so if it is null no observer is registered and the page keeps its
        // layout defaults.
        mPageViewModel.mIndex?.observe(this, Observer<Int?> { index ->

            val tutorialImage =
                when(index){
                    // Page 0 shows Start and Skip, pages 1 to 5 hide all three buttons, and page 6
                    // shows only End. An index outside 0 to 6 shows the first image and leaves
                    // button visibility unchanged.
                    0 -> {
                        button_start.visibility = View.VISIBLE
                        button_skip.visibility = View.VISIBLE
                        button_end.visibility = View.GONE
                        R.drawable.word_bit_tutorial_01
                    }
                    1 -> {
                        setInvisibleButtons()
                        R.drawable.word_bit_tutorial_02
                    }
                    2 -> {
                        setInvisibleButtons()
                        R.drawable.word_bit_tutorial_03
                    }
                    3 -> {
                        setInvisibleButtons()
                        R.drawable.word_bit_tutorial_04
                    }
                    4 -> {
                        setInvisibleButtons()
                        R.drawable.word_bit_tutorial_05
                    }
                    5 -> {
                        setInvisibleButtons()
                        R.drawable.word_bit_tutorial_06
                    }
                    6 -> {
                        //Skip 버튼을 End Tutorail 버튼으로 바꾸기.
                        button_start.visibility = View.GONE
                        button_skip.visibility = View.GONE
                        button_end.visibility = View.VISIBLE
                        R.drawable.word_bit_tutorial_07
                    }
                    else -> {
                        R.drawable.word_bit_tutorial_01
                    }
                }

            image_tutorial.setImageResource(tutorialImage)
        })

        applyTheme()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout; the view fields must be bound before initView runs, since they
        // are lateinit.
        return inflater.inflate(R.layout.fragment_tutorial2, container, false)
    }
}
