/*
 * Hosts the daily hours form. It inflates its binding and passes the day and the date from its
 * arguments to the presenter. It forwards button and time-view events to the presenter or to the
 * host, and every start of the fragment restarts the presenter. Results leave through the host
 * given in setFragmentComns.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.timepicker.MaterialTimePicker

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.customs.newsletter.NewsletterReportTimeView
import renteto.randstad_candidates.databinding.FragmentNewsletterReportDailyHoursBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel

@AndroidEntryPoint
class NewsletterReportDailyHoursFragment : Hilt_NewsletterReportDailyHoursFragment(), NewsletterReportDailyHoursContract.View, NewsletterReportTimeView.NewsletterReportTimeListener {

  private lateinit var binding: FragmentNewsletterReportDailyHoursBinding
  /**
   * Set only through setFragmentComns. The save and cancel paths read it, so the host must call
   * that first or the lateinit access throws.
   */
  private lateinit var fragmentComns: NewsletterReportDailyHoursContract.OnNewsletterReportDailyHoursFragmentComns

  @Inject
  internal lateinit var presenter: NewsletterReportDailyHoursContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentNewsletterReportDailyHoursBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs after onCreateView, so the binding already exists when the presenter calls back into
    // the view.
    presenter.onStart()
  }

  companion object {
    fun newInstance(newsletterDayDetailListModel: NewsletterDayDetailLocalModel.NewsletterDayWorked, date: String?): NewsletterReportDailyHoursFragment =
      NewsletterReportDailyHoursFragment().apply {
        // These keys must match the ones read in getExtras. A null date is stored as is and later
        // skipped, so the title is never set.
        arguments = Bundle().apply {
          putParcelable("NEWSLETTERS_REPORT_DAILY_HOURS_DETAIL", newsletterDayDetailListModel)
          putString("NEWSLETTERS_REPORT_DATE", date)
        }
      }
  }

  override fun getExtras() {
    // Each value is passed only when it is present, so missing arguments leave the presenter
    // without contract data or a title.
    arguments?.let { bundle ->
      bundle.getParcelable<NewsletterDayDetailLocalModel.NewsletterDayWorked>("NEWSLETTERS_REPORT_DAILY_HOURS_DETAIL")?.let { contractData ->
        presenter.setContractData(contractData)
      }
      bundle.getString("NEWSLETTERS_REPORT_DATE")?.let { date ->
        presenter.setDate(date)
      }
    }
  }

  override fun initializeListeners() {
    binding.newsletterReportDailyHoursButtonSave.setOnClickListener {
      // Save asks the presenter to assemble the report; saveDailyHoursReport is the view's path
      // for handing a day to the host.
      presenter.getReportedHours()
    }
    binding.newsletterReportDailyHoursButtonCancel.setOnClickListener {
      fragmentComns.onNewsletterReportFragmentDialogCancel()
    }
    binding.newsletterReportDailyHoursEntryTextView.setListener(this)
    binding.newsletterReportDailyHoursExitTextView.setListener(this)
    binding.newsletterReportDailyHoursPauseTextView.setListener(this)
  }

  override fun setTitle(title: Spannable?) {
    binding.newsletterReportDailyHoursTitle.text = title
  }

  override fun setStartHours(checkIn: String) {
    binding.newsletterReportDailyHoursEntryTextView.setTime(checkIn)
  }

  override fun setExitHours(checkOut: String) {
    binding.newsletterReportDailyHoursExitTextView.setTime(checkOut)
  }

  override fun setPauseHours(pause: String) {
    binding.newsletterReportDailyHoursPauseTextView.setTime(pause)
  }

  override fun getStartTime() {
    // Reads the entry view's current time and hands it to the presenter; exit and pause follow the
    // same pattern.
    presenter.saveStartTime(binding.newsletterReportDailyHoursEntryTextView.getTime())
  }

  override fun getExitTime() {
    presenter.saveExitTime(binding.newsletterReportDailyHoursExitTextView.getTime())
  }

  override fun getPauseTime() {
    presenter.savePauseTime(binding.newsletterReportDailyHoursPauseTextView.getTime())
  }

  override fun saveDailyHoursReport(dailyHoursDetail: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    fragmentComns.onNewsletterReportContractDataSave(dailyHoursDetail)
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // The cast throws ClassCastException if the host does not implement the daily hours callbacks.
    this.fragmentComns = fragmentComns as NewsletterReportDailyHoursContract.OnNewsletterReportDailyHoursFragmentComns
  }

  override fun showPicker(picker: MaterialTimePicker) {
    // The picker is shown on the activity's fragment manager with its toString as the tag, so it
    // belongs to the activity rather than to this fragment.
    picker.show(requireActivity().supportFragmentManager, picker.toString())
  }

  override fun onTimeClicked() {
  }
}
