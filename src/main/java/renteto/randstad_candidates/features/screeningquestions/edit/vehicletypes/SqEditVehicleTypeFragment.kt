/*
 * Hosts the edit screen: Hilt injects the presenter, and onViewCreated hands control to it. The
 * presenter then calls back into the view methods to read the question, set the title, build the
 * list and enable the continue button. Button taps go to the presenter first, and the fragment
 * forwards the resulting navigation to the callback given by setCallback.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentSqEditVehicleTypeBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

@AndroidEntryPoint
class SqEditVehicleTypeFragment : Hilt_SqEditVehicleTypeFragment(), SqEditVehicleTypeContract.View {

  private lateinit var binding: FragmentSqEditVehicleTypeBinding

  /**
   * Must be set through setCallback before either navigation button reaches the view, or the
   * lateinit access throws.
   */
  private lateinit var fragmentComns: SqEditVehicleTypeContract.OnSqScreenComns

  @Inject
  internal lateinit var presenter: SqEditVehicleTypeContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentSqEditVehicleTypeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  /**
   * If the fragment has no arguments, or the bundle holds no question under the key that
   * newInstance writes, the presenter is not given a question.
   */
  override fun getExtras() {
    arguments?.let { bundle ->
      bundle.getParcelable<ScreeningQuestionsDto>("SCREENING_QUESTION_EXTRA")?.let { presenter.setScreeningQuestion(it) }
    }
  }

  override fun setQuestionTitle(title: Spannable?) {
    binding.sqQuestionTitle.text = title
  }

  /**
   * Each call creates a new adapter, which registers itself with the presenter in its init block.
   */
  override fun startAdapter() {
    binding.sqQuestionRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.sqQuestionRecyclerView.adapter = SqEditVehicleTypeAdapter(presenter)
  }

  fun setCallback(fragmentComns: SqEditVehicleTypeContract.OnSqScreenComns) {
    this.fragmentComns = fragmentComns
  }

  override fun initializeListeners() {
    binding.sqNavigation.leftButton.setOnClickListener { presenter.onLeftButtonClicked() }
    binding.sqNavigation.rightButton.setOnClickListener { presenter.onRightButtonClicked() }
  }

  override fun setContinueEnabled(isEnabled: Boolean) {
    binding.sqNavigation.rightButton.isEnabled = isEnabled
    // A disabled continue button is drawn at half opacity.
    binding.sqNavigation.rightButton.alpha = if(isEnabled) 1f else .5f
  }

  override fun onLeftButtonClicked() {
    fragmentComns.onLeftEditButtonClicked()
  }

  override fun onRightButtonClicked(screeningQuestion: ScreeningQuestionsDto) {
    fragmentComns.onEditVehicleTypeRightButtonClicked(screeningQuestion)
  }


  companion object {
    /**
     * The extra key used here has to match the one getExtras reads.
     */
    fun newInstance(question: ScreeningQuestionsDto): SqEditVehicleTypeFragment {
      return SqEditVehicleTypeFragment().apply {
        arguments = Bundle().apply {
          putParcelable("SCREENING_QUESTION_EXTRA", question)
        }
      }
    }
  }
}
