/*
 * Declares the MVP contract for the predefined-schedule day detail screen. It covers the screen's
 * View, the Presenter that holds the logic, a callback the list adapter implements and a callback
 * for reporting back to the hosting screen. User actions and list queries go from the View to the
 * Presenter, and UI updates go from the Presenter to the View or the adapter. The adapter calls
 * onBindNewsletterPredefinedScheduleDetailAdapter from its init block, so the presenter must
 * accept that call before the list is shown.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail

import com.google.android.material.timepicker.MaterialTimePicker

import renteto.randstad_candidates.customs.newsletter.NewsletterReportConceptView
import renteto.randstad_candidates.customs.newsletter.NewsletterReportTimeView
import renteto.randstad_candidates.databinding.FragmentNewsletterPredefinedDetailBinding
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto

interface NewsletterPredefinedScheduleDetailContract {
  interface View: BaseView {
    fun initializeUi()
    fun getExtras()
    fun initializeAdapter()
    fun setColouredTitle(textId: Int, text: String)
    fun getBegHour(): String
    fun getEndHour(): String
    fun getBreakHour(): Float
    fun getRepetitionDays(): BooleanArray
    fun initializeButtons()
    fun setDontWorkCheckImage(check: Boolean)
    fun setCheckBoxText(textId: Int)
    fun setWeekSelectorVisible(visible: Boolean)
    fun setConceptsVisibility(visible: Boolean)
    fun setMessageText(messageId: Int)
    fun setSaveButtonEnabled(enabled: Boolean)
    fun setReportTimeTitle(view: NewsletterReportTimeView, titleId: Int)
    fun setReportTimeTime(view: NewsletterReportTimeView, time: String?)
    fun setReportTimeHint(view: NewsletterReportTimeView, hint: String?)
    fun setReportConceptTitle(view: NewsletterReportConceptView, titleId: Int)
    fun setReportConceptTime(view: NewsletterReportConceptView, time: Float, hint: String)
    fun setReportConceptHint(view: NewsletterReportConceptView, hint: String?)
    fun showPicker(picker: MaterialTimePicker)
    fun setScheduleUpdated(result: NewsletterContractResultDto)
  }

  interface Presenter {
    fun setHoursBinding(binding: FragmentNewsletterPredefinedDetailBinding)
    fun onResume()
    fun setPredefinedDay(predefinedDay: Int)
    fun setPredefinedList(result: NewsletterContractResultDto)
    fun onDontWorkCheck()
    fun onSaveButtonClicked()
    /**
     * Called from the adapter's init block, so the presenter gets the adapter it can later call
     * notifyAdapter on.
     */
    fun onBindNewsletterPredefinedScheduleDetailAdapter(newsletterPredefinedScheduleAdapter: NewsletterPredefinedScheduleDetailAdapter)
    fun onBindNewsletterPredefinedScheduleDetailConceptViewHolderAtPosition(holder: NewsletterPredefinedScheduleDetailAdapter.NewsletterPredefinedScheduleConceptViewHolder, position: Int)
    /**
     * These two back the adapter's getItemViewType and getItemCount, so the presenter alone
     * decides how many rows the list has.
     */
    fun getItemType(position: Int): Int
    fun getAdapterItemCount(): Int
    /**
     * adapterPosition is the holder's bindingAdapterPosition at the moment the concept view
     * reports new hours.
     */
    fun updateReportedConceptValue(conceptHours: Float, adapterPosition: Int)
    fun onViewClicked ()
    fun showPicker(picker: MaterialTimePicker)
  }

  /**
   * Implemented by NewsletterPredefinedScheduleDetailAdapter, where notifyAdapter rebinds every
   * row through notifyDataSetChanged.
   */
  interface NewsletterPredefinedScheduleAdapter {
    fun notifyAdapter()
  }

  interface OnNewsletterPredefinedDetailComns {
    fun onBackPressed()
    fun setScheduleUpdated(result: NewsletterContractResultDto)
  }
}
