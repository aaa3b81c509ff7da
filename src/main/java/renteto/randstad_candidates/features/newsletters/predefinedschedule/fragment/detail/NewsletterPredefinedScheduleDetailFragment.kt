/*
 * Shows one predefined schedule day of a newsletter contract so the user can edit its hours, break
 * and repeat days, or mark it as a day off. `newInstance` packs the day position and the schedule
 * into arguments, which `getExtras` hands to the injected presenter. The fragment wires the views'
 * listeners to the presenter, and the presenter drives the screen back through the View contract's
 * setters and getters. `binding` and `fragmentComns` are shared state: the first must exist and
 * the second must be set before any of those calls reach them.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.timepicker.MaterialTimePicker

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.customs.newsletter.NewsletterReportConceptView
import renteto.randstad_candidates.customs.newsletter.NewsletterReportTimeView
import renteto.randstad_candidates.databinding.FragmentNewsletterPredefinedDetailBinding
import renteto.randstad_candidates.features.customs.CustomAvailabilityItem
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.utils.UtilsString

@AndroidEntryPoint
class NewsletterPredefinedScheduleDetailFragment : Hilt_NewsletterPredefinedScheduleDetailFragment(), NewsletterPredefinedScheduleDetailContract.View,
  NewsletterReportTimeView.NewsletterReportTimeListener, CustomAvailabilityItem.OnItemSelectedListener, NewsletterReportConceptView.NewsletterReportConceptListener {

  /**
   * Assigned in `onCreateView`. Every View-contract method dereferences it, so a presenter call
   * that arrives earlier throws `UninitializedPropertyAccessException`.
   */
  private lateinit var binding: FragmentNewsletterPredefinedDetailBinding

  @Inject
  lateinit var detailPresenter: NewsletterPredefinedScheduleDetailContract.Presenter

  /**
   * Must be set through `setCallback` before the toolbar back arrow is tapped or
   * `setScheduleUpdated` runs, otherwise the lateinit access throws.
   */
  lateinit var fragmentComns: NewsletterPredefinedScheduleDetailContract.OnNewsletterPredefinedDetailComns

  fun setCallback(fragmentCallback: NewsletterPredefinedScheduleDetailContract.OnNewsletterPredefinedDetailComns) {
    fragmentComns = fragmentCallback
  }

  override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentNewsletterPredefinedDetailBinding.inflate(inflater, viewGroup, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // This is the only lifecycle hook here that hands control to the presenter. It runs each time
    // the fragment resumes.
    detailPresenter.onResume()
  }

  override fun getExtras() {
    // `getInt` yields 0 when the key is absent but arguments exist, so a bundle without the key
    // sends day 0. It yields null only when `arguments` itself is null.
    val newsletterDayReceived = arguments?.getInt("NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE_DETAIL")
    newsletterDayReceived?.let { detailPresenter.setPredefinedDay(it) }
    arguments?.getParcelable<NewsletterContractResultDto>("NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE_LIST")?.let { detailPresenter.setPredefinedList(it) }
  }

  override fun initializeUi() {
    // The presenter receives the whole binding and can reach the child views directly, not only
    // through the contract.
    detailPresenter.setHoursBinding(binding)
  }

  override fun initializeButtons() {
    binding.newsletterDetailPredefinedToolbar.setNavigationOnClickListener {
      fragmentComns.onBackPressed()
    }
    binding.newsletterDetailSaveButton.setOnClickListener {
      // Each user interaction calls `onViewClicked` before its specific handler. The save and
      // checkbox clicks and the listener callbacks below all keep this order.
      detailPresenter.onViewClicked()
      detailPresenter.onSaveButtonClicked()
    }
    // Save starts disabled. The presenter enables it later through `setSaveButtonEnabled`.
    setSaveButtonEnabled(false)

    binding.newsletterDontWorkCheck.setOnClickListener {
      detailPresenter.onViewClicked()
      detailPresenter.onDontWorkCheck()
    }
    binding.weekAvailabilityItem.setOnItemSelectedListener(this)
    binding.predefinedBeghour.setListener(this)
    binding.predefinedEndhour.setListener(this)
    binding.predefinedBreakhours.setListener(this)
  }

  override fun setMessageText(messageText: Int) {
    binding.newsletterDetailPredefinedExplanationName.text = getString(messageText)
  }

  override fun setColouredTitle(recyclertext: Int, colorText: String) {
    val text = getString(recyclertext, colorText)
    // The colour span starts at the first occurrence of `colorText`. For example, in "Hours for
    // Monday" with "Monday", the span starts at index 10.
    binding.newsletterDetailPredefinedTitle.text = UtilsString.getColoredString(text, R.color.randstadBlue, text.indexOf(colorText))
  }

  override fun setCheckBoxText(textCheckBox: Int) {
    binding.newsletterDontWorkCheckText.text = getString(textCheckBox)
  }

  override fun setSaveButtonEnabled(enabled: Boolean) {
    binding.newsletterDetailSaveButton.isEnabled = enabled
    // The background is swapped together with `isEnabled`, so a blue button means clickable and a
    // grey one means not.
    binding.newsletterDetailSaveButton.setBackgroundResource(if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_grey_rounded_corners)
  }

  /**
   * The `binding` parameter shadows the fragment's field. Here it is the concept view passed in,
   * not the layout binding.
   */
  override fun setReportConceptTitle(binding: NewsletterReportConceptView, titleId: Int) {
    val textTitle = getString(titleId)
    binding.setTitle(textTitle)
  }

  override fun setWeekSelectorVisible(visible: Boolean) {
    binding.weekAvailabilityItem.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun initializeAdapter() {
    binding.newsletterDetailPredefinedRecycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // The adapter gets the presenter itself, so rows take their data from it rather than from a
    // list held here.
    binding.newsletterDetailPredefinedRecycle.adapter = NewsletterPredefinedScheduleDetailAdapter(detailPresenter)
  }

  override fun setReportTimeTitle(binding: NewsletterReportTimeView, titleId: Int) {
    val text = getString(titleId)
    binding.setTitle(text)
  }

  override fun setReportConceptHint(binding: NewsletterReportConceptView, trailingText: String?) {
    // A null hint leaves whatever hint the view already shows.
    trailingText?.let { binding.setTextViewHint(it) }
  }

  override fun setReportTimeTime(binding: NewsletterReportTimeView, time: String?) {
    // A null time leaves the view's current time unchanged.
    time?.let { binding.setTime(it) }
  }

  override fun setReportConceptTime(binding: NewsletterReportConceptView, value: Float, conceptUseId: String) {
    binding.setTime(value, conceptUseId)
  }

  override fun setDontWorkCheckImage(isDontWork: Boolean) {
    binding.newsletterDontWorkCheck.setImageResource(if (isDontWork) R.drawable.checkbox_filled else R.drawable.checkbox)
  }

  /**
   * These getters read the views' current values at call time. The fragment keeps no copy of them.
   */
  override fun getRepetitionDays() = binding.weekAvailabilityItem.getAvailabilityItem()
  override fun getBegHour() = binding.predefinedBeghour.getTime()
  override fun getEndHour() = binding.predefinedEndhour.getTime()
  override fun getBreakHour() = binding.predefinedBreakhours.getConcept()

  /**
   * Hides or shows the begin, end and break views and the list together. The week selector is
   * toggled separately.
   */
  override fun setConceptsVisibility(isVisible: Boolean) {
    binding.predefinedBeghour.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.predefinedEndhour.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.predefinedBreakhours.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.newsletterDetailPredefinedRecycle.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setScheduleUpdated(schedule: NewsletterContractResultDto) {
    fragmentComns.setScheduleUpdated(schedule)
  }

  override fun onTimeClicked() {
    detailPresenter.onViewClicked()
  }

  override fun showPicker(picker: MaterialTimePicker) {
    // Shown on the activity's fragment manager, tagged with the picker's `toString()`.
    picker.show(requireActivity().supportFragmentManager, picker.toString())
  }

  /**
   * The view and flag are ignored. Any selection only signals an interaction to the presenter.
   */
  override fun onItemSelected(id: View, selected: Boolean) {
    detailPresenter.onViewClicked()
  }

  /**
   * The new value is ignored here. The presenter reads it later through `getBreakHour`.
   */
  override fun updateReportedConceptValue(value: Float) {
    detailPresenter.onViewClicked()
  }

  /**
   * The body is empty, so time-view hints requested by the presenter are not displayed.
   */
  override fun setReportTimeHint(binding: NewsletterReportTimeView, trailingText: String?) {
  }

  companion object {
    /**
     * The keys must match those read in `getExtras` exactly, or the presenter never receives the
     * day or the schedule.
     */
    fun newInstance(positionClicked: Int, contractScheduleDetailsList: NewsletterContractResultDto) =
      NewsletterPredefinedScheduleDetailFragment().apply {
        this.arguments = Bundle().apply {
          putInt("NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE_DETAIL", positionClicked)
          putParcelable("NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE_LIST", contractScheduleDetailsList)
        }
      }
  }
}
