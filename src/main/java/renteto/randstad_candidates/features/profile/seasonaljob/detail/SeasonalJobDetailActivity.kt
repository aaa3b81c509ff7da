/*
 * Shows the detail of one seasonal job offer and acts as the View half of
 * SeasonalJobDetailContract, with the injected presenter deciding what to display. onCreate
 * inflates the binding before handing control to the presenter, and onResume forwards to it.
 * getExtras passes the job detail received under "SEASONAL_JOB_DETAIL" to the presenter. The
 * setters write plain text and visibility onto the bound views. The reject button opens the reject
 * screen with the same detail, and this screen closes if that screen returns RESULT_CANCELED.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentOnAttachListener

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.enums.RandstadSeasonalJobStates
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivitySeasonalJobDetailBinding
import renteto.randstad_candidates.features.profile.seasonaljob.reject.SeasonalJobRejectActivity

@AndroidEntryPoint
class SeasonalJobDetailActivity : Hilt_SeasonalJobDetailActivity(), SeasonalJobDetailContract.View,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  /**
   * Assigned in onCreate; any setter called before that throws because the property is still
   * uninitialized.
   */
  lateinit var binding: ActivitySeasonalJobDetailBinding
  @Inject
  internal lateinit var presenter: SeasonalJobDetailContract.Presenter

  private val onAttachListener = FragmentOnAttachListener { _, _ -> }

  /**
   * Registered in a property initializer so the launcher exists before the activity is started, as
   * AndroidX requires. Only RESULT_CANCELED closes this screen, and Android's default result is
   * RESULT_CANCELED, so leaving the reject screen without it setting another result also closes
   * this one.
   */
  private val seasonalJobRejectActivityLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_CANCELED) {
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySeasonalJobDetailBinding.inflate(layoutInflater)
    // The binding is inflated and set as content before presenter.onCreate, so every setter the
    // presenter calls already has views to write to.
    setContentView(binding.root)
    supportFragmentManager.addFragmentOnAttachListener(onAttachListener)
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getExtras() {
    // When the extra is missing, the presenter never receives a detail.
    intent.getParcelableExtra<SeasonalJobDetailDto>("SEASONAL_JOB_DETAIL")?.let {
      presenter.setSeasonalJobDetail(it)
    }
  }

  override fun getContainerId() = 0

  override fun setExtraInfoVisibility(isVisible: Boolean) {
    // GONE also frees the layout space the extra info would take.
    binding.seasonalJobDetailExtraInfoDetail.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setJobName(jobName: String) {
    binding.seasonalJobDetailPosition.text = jobName
  }

  override fun setCompanyName(companyName: String) {
    binding.seasonalJobDetailCompanyName.text = companyName
  }

  override fun setDuration(startDay: String, endDay: String) {
    // The format string takes the start day and the end day as its two arguments.
    binding.seasonalJobDetailDuration.setText(
      getString(R.string.seasonal_job_interval_date_text, startDay, endDay))
  }

  override fun setLocation(address: String) {
    binding.seasonalJobDetailLocation.setText(address)
  }

  override fun setSchedule(schedule: String) {
    binding.seasonalJobDetailSchedule.setText(schedule)
  }

  override fun setRetribution(salary: String) {
    binding.seasonalJobDetailCardViewRetribution.setText(salary)
  }

  override fun setContactName(clientName: String) {
    binding.seasonalJobDetailContactName.text = clientName
  }

  override fun setMobilePhone(mobilePhone: String) {
    binding.seasonalJobDetailContactPhone.text = mobilePhone
  }

  override fun setContactEmail(consultantEmail: String) {
    binding.seasonalJobDetailContactEmail.text = consultantEmail
  }

  override fun setInfoText(textResId: Int) {
    binding.seasonalJobDetailExtraInfo.text = getString(textResId)
  }

  override fun setExpirationDate(
    expirationDay: String,
    expirationHour: String
  ) {
    binding.seasonalJobDetailExpiration.text =
      getString(R.string.seasonal_job_expiration_text, expirationDay, expirationHour)
  }

  override fun setExpirationDateVisible(isVisible: Boolean) {
    binding.seasonalJobDetailExpiration.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setExpiresSoonVisible(isVisible: Boolean) {
    binding.seasonalJobDetailExpiresSoon.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
  }

  override fun setButtonsVisibility(isVisible: Boolean) {
    // Both buttons always share one visibility.
    binding.seasonalJobDetailAcceptButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.seasonalJobDetailRejectButton.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setSeasonalJobTag(state: RandstadSeasonalJobStates) {
    // The state supplies the tag's string resource, text colour and background shape.
    binding.seasonalJobTag.setTextTag(getString(state.stateName))
    binding.seasonalJobTag.setTagTextColor(state.textColor)
    binding.seasonalJobTag.setTagBackground(state.backgroundShape)
  }

  override fun initializeListeners() {
    binding.profileSeasonalJobToolbar.setCallback(this)
    // Both clicks reach the presenter without arguments; the presenter supplies the job detail
    // when it calls back onClickRejectButton.
    binding.seasonalJobDetailRejectButton.setOnClickListener {
      presenter.onClickRejectButton()
    }
    binding.seasonalJobDetailAcceptButton.setOnClickListener {
      presenter.onClickAcceptButton()
    }
  }

  override fun onClickRejectButton(seasonalJobDetailDto: SeasonalJobDetailDto) {
    val intent = Intent(applicationContext, SeasonalJobRejectActivity::class.java)
    // Uses the same extra key that getExtras reads.
    intent.putExtra("SEASONAL_JOB_DETAIL", seasonalJobDetailDto)
    seasonalJobRejectActivityLauncher.launch(intent)
  }
}
