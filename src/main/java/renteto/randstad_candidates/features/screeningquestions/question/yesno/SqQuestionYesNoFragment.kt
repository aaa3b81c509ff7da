/*
 * Hilt-injected fragment that implements the yes/no question view. newInstance packs the question
 * and title into the fragment arguments, and getExtras later unpacks them into the presenter.
 * onViewCreated hands control to the presenter, which then drives the bindings through the View
 * methods. The two answer buttons and the two navigation buttons call back into the presenter.
 * Saves and navigation go out through the stored OnSqScreenComns callback.
 */
package renteto.randstad_candidates.features.screeningquestions.question.yesno

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentSqQuestionYesNoBinding
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto

@SuppressLint("UseCompatLoadingForDrawables")
@AndroidEntryPoint
class SqQuestionYesNoFragment : Hilt_SqQuestionYesNoFragment(), SqQuestionYesNoContract.View {

    /**
     * Must be stored through setCallback before saveScreeningQuestion or either navigation method
     * runs, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentComns: SqQuestionYesNoContract.OnSqScreenComns

    @Inject
    internal lateinit var presenter: SqQuestionYesNoContract.Presenter

    private lateinit var binding: FragmentSqQuestionYesNoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSqQuestionYesNoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only after the binding exists, since every View method here reads
        // binding.
        presenter.onViewCreated()
    }

    override fun getExtras() {
        arguments?.let {
            // A missing question or title is skipped, so the presenter never receives that value.
            it.getParcelable<ScreeningQuestionsDto>(EXTRA_QUESTION)?.let { sq ->
                presenter.setScreeningQuestion(sq)
            }
            it.getString(EXTRA_TITLE)?.let { questionTitle ->
                presenter.setSqQuestionTitle(questionTitle)
            }
        }
    }

    override fun initializeListeners() {
        binding.sqNavigation.leftButton.setOnClickListener { presenter.onLeftButtonClicked() }
        binding.sqNavigation.rightButton.setOnClickListener { presenter.onRightButtonClicked() }
    }

    override fun setQuestionTitle(questionTitle: Spannable) {
        binding.sqQuestionTitle.text = questionTitle
    }

    /**
     * Stores the callback that receives the answers and navigation events
     */
    fun setCallback(fragmentComns: SqQuestionYesNoContract.OnSqScreenComns) {
        this.fragmentComns = fragmentComns
    }

    override fun setContinueEnabled(enable: Boolean) {
        binding.sqNavigation.rightButton.isEnabled = enable
        // A disabled continue button stays visible at half opacity.
        binding.sqNavigation.rightButton.alpha = if (enable) 1f else .5f
    }

    override fun setQuestionBody(questionBody: String) {
        binding.sqQuestionBody.text = questionBody
    }

    override fun setQuestionButtons(questionButtons: ArrayList<*>) {
        // Index 0 is the negative answer and index 1 the positive one; a list shorter than two, or
        // one holding another type, throws.
        binding.sqQuestionNegativeBtn.text = (questionButtons[0] as SqAnswersDto).sqAnswerText
        binding.sqQuestionPositiveBtn.text = (questionButtons[1] as SqAnswersDto).sqAnswerText
    }

    override fun setOnClickListeners() {
        binding.sqQuestionNegativeBtn.setOnClickListener {
            // Each click passes the clicked button itself to the presenter.
            binding.sqQuestionNegativeBtn?.let { btn ->
                presenter.negativeButtonClick(
                        btn
                )
            }
        }
        binding.sqQuestionPositiveBtn.setOnClickListener {
            binding.sqQuestionPositiveBtn?.let { btn ->
                presenter.positiveButtonClick(
                        btn
                )
            }
        }
    }

    override fun setButtonSelected(answers: ArrayList<*>) {
        // A selected answer gets the navy border with white text; an unselected one gets the white
        // rounded background with navy text.
        binding.sqQuestionNegativeBtn.background = getDrawable(answers[0] as SqAnswersDto)
        binding.sqQuestionPositiveBtn.background = getDrawable(answers[1] as SqAnswersDto)
        binding.sqQuestionNegativeBtn.setTextColor(getColor(answers[0] as SqAnswersDto))
        binding.sqQuestionPositiveBtn.setTextColor(getColor(answers[1] as SqAnswersDto))
    }

    /**
     * Returns 0 when the fragment has no context, for example while detached.
     */
    private fun getColor(dto: SqAnswersDto) = context?.let {
        ContextCompat.getColor(
                it,
                if (dto.isSelected) R.color.randstadWhite else R.color.randstadNavy
        )
    } ?: 0

    private fun getDrawable(dto: SqAnswersDto): Drawable {
        // Picks the drawable by selection state and resolves it with the context theme, or with no
        // theme when there is no context.
        return this.resources.getDrawable(
                if (dto.isSelected) R.drawable.button_border_navy else R.drawable.button_white_rounded_empty,
                context?.theme
        )
    }

    override fun saveScreeningQuestion(screeningQuestion: ScreeningQuestionsDto) {
        fragmentComns.saveSqAnswer(screeningQuestion)
    }

    override fun onLeftButtonClicked() {
        fragmentComns.onLeftButtonClicked()
    }

    override fun onRightButtonClicked() {
        fragmentComns.onRightButtonClicked()
    }

    companion object {
        /**
         * Keys shared by newInstance and getExtras; renaming only one side makes getExtras find
         * nothing.
         */
        private const val EXTRA_TITLE = "SCREENING_TITLE_EXTRA"
        private const val EXTRA_QUESTION = "SCREENING_QUESTION_EXTRA"

        fun newInstance(question: ScreeningQuestionsDto, titleText: String) =
                SqQuestionYesNoFragment().apply {
                    // Values stored in the arguments Bundle survive fragment recreation, so
                    // getExtras can read them again later.
                    this.arguments = Bundle().apply {
                        putParcelable(EXTRA_QUESTION, question)
                        putString(EXTRA_TITLE, titleText)
                    }
                }
    }
}
