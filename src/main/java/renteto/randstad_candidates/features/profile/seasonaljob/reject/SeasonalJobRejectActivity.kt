/*
 * Hosts the reject form for a seasonal job as a passive view. onCreate inflates the layout and
 * hands control to the presenter. The presenter then calls back through the contract methods to
 * fill the spinner, toggle the button and the optional reason field, validate the form and finish
 * with a result. Spinner picks, button taps, the close icon and back presses are forwarded to the
 * presenter unchanged.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.reject

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.databinding.ActivitySeasonalJobRejectBinding
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class SeasonalJobRejectActivity : Hilt_SeasonalJobRejectActivity(), SeasonalJobRejectContract.View,
                                  RandstadSpinnerInputView.OnSpinnerItemSelected,
                                  RandstadTextAreaInputField.OnRandstadTextAreaInputFieldListener {

  lateinit var binding: ActivitySeasonalJobRejectBinding

  @Inject
  internal lateinit var presenter: SeasonalJobRejectContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is set before presenter.onCreate, so any view method the presenter calls from
    // there can reach the layout.
    binding = ActivitySeasonalJobRejectBinding.inflate(layoutInflater)
    setContentView(binding.root)
    presenter.onCreate()
  }

  override fun bindActions() {
    binding.rejectSeasonalJobButton.setOnClickListener { presenter.onButtonClick() }
  }

  override fun getExtras() {
    // When the extra is absent, the presenter never receives a job detail.
    intent.getParcelableExtra<SeasonalJobDetailDto>("SEASONAL_JOB_DETAIL")?.let(presenter::setSeasonalJobDetail)
  }

  override fun initializeListeners() {
    binding.rejectSeasonalJobCloseIcon.setOnClickListener { presenter.onBackPressed() }
    // The spinner always gets mandatory validation, while the free-text area starts with no
    // validators and is therefore optional.
    binding.rejectSeasonalJobSpinner.initSpinner(this, Validations.mandatoryValidation())
    binding.rejectSeasonalJobAnotherReasonText.initTextAreaInput(this, ArrayList())
  }

  override fun setRejectReasonsSpinner(rejectReasons: ArrayList<String>) {
    binding.rejectSeasonalJobSpinner.setSpinnerList(rejectReasons)
  }

  override fun setButtonEnabled(isButtonEnabled: Boolean) {
    binding.rejectSeasonalJobButton.setButtonEnabled(isButtonEnabled)
  }

  override fun getButtonEnabled(): Boolean = binding.rejectSeasonalJobButton.isEnabled

  override fun getRandstadForm(): RandstadForm = binding.rejectSeasonalJobForm

  override fun getSpinnerItemText(): String = binding.rejectSeasonalJobSpinner.getSpinnerSelectionText()

  override fun getSpinnerItemPosition(): Int = binding.rejectSeasonalJobSpinner.getSelectedItemPosition()

  override fun getTextFromAreaInput(): String = binding.rejectSeasonalJobAnotherReasonText.getText()

  override fun setAnotherReasonTextAreaVisibility(visibility: Int) {
    binding.rejectSeasonalJobAnotherReasonText.setVisibility(visibility)
    // Validators follow visibility, so the extra reason is required only while it is visible and a
    // hidden field never blocks form validation.
    binding.rejectSeasonalJobAnotherReasonText.validatorTypes = if (visibility == View.VISIBLE) Validations.mandatoryValidation() else ArrayList()
  }

  override fun validateForm() {
    binding.rejectSeasonalJobForm.validateForm()
  }

  override fun finishActivityWithResult(result: Int) {
    setResult(result)
    finish()
  }

  override fun onBackPressed() {
    // super is not called, so back closes the screen only if the presenter finishes the activity.
    presenter.onBackPressed()
  }

  override fun onSpinnerItemSelected(itemPosition: Int, inputTitle: String) {
    presenter.onSpinnerItemSelected(itemPosition, inputTitle)
  }

  override fun getContainerId(): Int = 0

  override fun onTextAreaFinishedListener(text: String, inputTitle: String) {}
}
