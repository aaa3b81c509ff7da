/*
 * Shows an edit screen for one check-in record's check-in time, check-out date and check-out time,
 * and passes every decision to the injected presenter. The presenter's onCreate drives setup by
 * calling back into this activity: extras, listeners, date limits, then field values. The time
 * fields and the date field report changes back here, and those callbacks turn the save button on
 * or off. Save reads the current field values and hands them to the presenter, which later calls
 * finish.
 */
package renteto.randstad_candidates.features.profile.checkin.checkinedit

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import java.util.Date
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityCheckInEditBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadSingleDateInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtimeinputfield.RandstadTimeInputField
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar

@AndroidEntryPoint
class CheckInEditActivity : Hilt_CheckInEditActivity(),
  CheckInEditContract.View,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
  RandstadTimeInputField.NewsletterReportTimeListener,
  RandstadSingleDateInputField.OnRandstadSingleDateInputFieldListener {

  /**
   * Created in onCreate before any presenter call, because every view method the presenter calls
   * reads its child views.
   */
  lateinit var binding: ActivityCheckInEditBinding

  /**
   * Hilt fills this during super.onCreate, so it is ready when presenter.onCreate runs.
   */
  @Inject
  internal lateinit var presenter: CheckInEditContract.Presenter

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    binding = ActivityCheckInEditBinding.inflate(layoutInflater)
    // Keep the content above the navigation bar
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      // Only the bottom padding changes. The insets are returned unconsumed, so child views still
      // receive them.
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsets)
      insets
    }
    setContentView(binding.root)
    // This has to come after setContentView, because the presenter immediately calls methods that
    // touch binding.
    presenter.onCreate()
  }

  /**
   * The presenter calls this before it first reads its detail. If the extra is absent,
   * setCheckInDetail is never called.
   */
  override fun getExtras() {
    (intent.getParcelableExtra("CHECK_IN_DETAIL_EXTRA") as CheckInDetailDto?)
      ?.let { presenter.setCheckInDetail(it) }
  }

  override fun setCheckInTime(date: Date) {
    binding.profileCheckInEditCheckInTime.setTime(date)
  }

  override fun setCheckOutTime(date: Date) {
    binding.profileCheckInEditCheckOutTime.setTime(date)
  }

  override fun setCheckOutDate(date: Date, formatDateToDayMonth: String) {
    binding.profileCheckInEditCheckOutDate.setDate(date, formatDateToDayMonth)
  }

  override fun initializeListeners() {
    binding.profileCheckInEditCollapsedToolbar.setCallback(this)
    // Registering this activity as the listener routes each time selection to onTimeSet.
    binding.profileCheckInEditCheckOutTime.initTimeInputField(this, supportFragmentManager)
    binding.profileCheckInEditCheckInTime.initTimeInputField(this, supportFragmentManager)
    binding.profileCheckInEditSaveButton.setOnClickListener {
      // The values are read when the button is clicked, not cached from the earlier callbacks.
      presenter.onSaveButtonClicked(binding.profileCheckInEditCheckInTime.getTime(), binding.profileCheckInEditCheckOutDate.getDate(), binding.profileCheckInEditCheckOutTime.getTime())
    }
  }

  override fun initDateInput(constraintStartDate: Date, constraintEndDate: Date) {
    // The presenter passes the check-in date and the date two days later, which limits what the
    // picker offers.
    binding.profileCheckInEditCheckOutDate.initSingleDateInput(this, supportFragmentManager, constraintStartDate, constraintEndDate)
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }

  override fun onTimeSet() {
    // Save is enabled if either time was set and the check-in time is not empty. For example,
    // changing only the check-out time while check-in is blank leaves Save disabled.
    val isButtonEnabled = (binding.profileCheckInEditCheckInTime.timeSet || binding.profileCheckInEditCheckOutTime.timeSet) && binding.profileCheckInEditCheckInTime.getTime().isNullOrEmpty().not()
    enableSaveButton(isButtonEnabled)
  }

  override fun setCheckInEditSubtitle(dateFormatted: String) {
    binding.profileCheckInEditSubtitle.text = getString(R.string.profile_check_in_edit_subtitle, dateFormatted)
  }

  override fun formatDateForPickerTextView(dateSelected: Date, inputTitle: String) {
    // Picking any date enables Save. inputTitle is not used.
    enableSaveButton(true)
    presenter.formatDateForPickerTextView(dateSelected)
  }

  override fun enableSaveButton(enabled: Boolean) {
    binding.profileCheckInEditSaveButton.isEnabled = enabled
    // A disabled button gets the faded drawable variant as well as being disabled.
    binding.profileCheckInEditSaveButton.background = AppCompatResources.getDrawable(this, if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity)
  }

  override fun getContainerId() = 0

}
