/*
 * Hosts one multiple-choice screening question as a Hilt-injected fragment that acts as a passive
 * view for its presenter. After onViewCreated, the presenter reads the arguments set by
 * newInstance through getExtras. It then drives the title, body, answer list and continue button
 * through the view methods. Navigation clicks go to the presenter. The forwarding methods at the
 * end pass clicks and the saved answer on to the host callback.
 */
package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSqQuestionMultipleChoiceBinding
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

@AndroidEntryPoint
class SqQuestionMultipleChoiceFragment : Hilt_SqQuestionMultipleChoiceFragment(), SqQuestionMultipleChoiceContract.View {

  private lateinit var binding: FragmentSqQuestionMultipleChoiceBinding

  /**
   * Only setCallback sets this, so it must be called before any forwarding method runs, or the
   * lateinit access throws.
   */
  private lateinit var fragmentComns: SqQuestionMultipleChoiceContract.OnSqScreenComns

  @Inject
  internal lateinit var presenter: SqQuestionMultipleChoiceContract.Presenter

  companion object {
    fun newInstance(question: ScreeningQuestionsDto, titleText: String) = SqQuestionMultipleChoiceFragment().apply {
      arguments = Bundle().apply {
        // These keys must match the ones read in getExtras.
        putParcelable("SCREENING_QUESTION_EXTRA", question)
        putString("SCREENING_TITLE_EXTRA", titleText)
      }
    }
  }

  override fun onCreateView(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSqQuestionMultipleChoiceBinding.inflate(layoutInflater, viewGroup, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstances: Bundle?) {
    super.onViewCreated(view, savedInstances)
    // Control passes to the presenter only once the binding exists, because every view method
    // writes to it.
    presenter.onViewCreated()
  }

  override fun getExtras() {
    arguments?.let {
      // A missing argument is skipped without error, and the presenter never receives that value.
      it.getParcelable<ScreeningQuestionsDto>("SCREENING_QUESTION_EXTRA")?.let(presenter::setScreeningQuestion)
      it.getString("SCREENING_TITLE_EXTRA")?.let(presenter::setSqQuestionTitle)
    }
  }

  override fun setQuestionTitle(spannable: Spannable?) {
    binding.sqQuestionTitle.text = spannable
  }

  override fun setQuestionBody(sqQuestionText: String) {
    binding.sqQuestionBody.text = sqQuestionText
  }

  override fun startAdapter() {
    with(binding.sqQuestionRecyclerView) {
      layoutManager = LinearLayoutManager(this@SqQuestionMultipleChoiceFragment.context, LinearLayoutManager.VERTICAL, false)
      // Each call builds a new adapter, and its constructor registers it with the presenter.
      adapter = SqQuestionMultipleChoiceAdapter(presenter)
    }
  }

  fun setCallback(fragmentComns: SqQuestionMultipleChoiceContract.OnSqScreenComns) {
    this.fragmentComns = fragmentComns
  }

  override fun initializeListeners() {
    // Clicks go to the presenter rather than straight to the host callback.
    binding.sqNavigation.leftButton.setOnClickListener { presenter.onLeftButtonClicked() }
    binding.sqNavigation.rightButton.setOnClickListener { presenter.onRightButtonClicked() }
  }

  override fun setContinueEnabled(enabled: Boolean) {
    binding.sqNavigation.rightButton.isEnabled = enabled
    // Dim the continue button while it is disabled
    binding.sqNavigation.rightButton.alpha = if (enabled) 1f else 0.5f
  }

  override fun onLeftButtonClicked() {
    fragmentComns.onLeftButtonClicked()
  }

  override fun saveSqAnswer(answer: ScreeningQuestionsDto) {
    fragmentComns.saveSqAnswer(answer)
  }

  override fun onRightButtonClicked() {
    fragmentComns.onRightButtonClicked()
  }

}
