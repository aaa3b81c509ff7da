/*
 * Shows one month's newsletter summary for a contract in an activity that closes when the user
 * touches outside its window. The activity inflates its layout, creates a presenter with itself as
 * the view, and forwards onStart to it. The View methods only fill texts, set visibilities,
 * install adapters or wire listeners. Several of them write the same widgets, so whichever runs
 * last decides what is shown. The bottom button returns the contract id and client name to the
 * caller, and the download link opens the comment screen.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ElementDialogResumeMonthBinding
import renteto.randstad_candidates.features.newsletters.dashboard.comments.activity.NewsletterMonthCommentActivity
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.UtilsDate

/**
 * Acts as both the Android screen and the contract's View, so the presenter reaches the widgets
 * only through these overrides.
 */
class MonthResumeDialog : AppCompatActivity(), MonthResumeDialogContract.View {

  /**
   * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ElementDialogResumeMonthBinding
  private lateinit var presenter: MonthResumeDialogContract.Presenter

  companion object {

  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setFinishOnTouchOutside(true)
    // Inflating into the decor view's root with attach set to true adds the layout to the window
    // without setContentView.
    binding = ElementDialogResumeMonthBinding.inflate(LayoutInflater.from(this), window.decorView.rootView as ViewGroup, true)
    // Created after the binding, so a view call made by the presenter already finds the widgets
    // inflated.
    presenter = MonthResumeDialogPresenterImpl(this)
  }

  override fun onStart() {
    // The presenter's onStart runs before the framework's onStart, so its view updates come first.
    presenter.onStart()
    super.onStart()
  }

  override fun getExtras() {
    // If the extra is missing or is not a MonthResumeModel, the presenter never receives any data.
    intent?.getParcelableExtra<MonthResumeModel>("EXTRA_MONTH_RESUME_VIEW")?.let { presenter.setContractData(it) }
  }

  override fun startListeners() {
    binding.newsletterComponentMonthMoreText.setOnClickListener {
      // Closes without setResult, so a caller waiting for a result receives RESULT_CANCELED.
      onBackPressed()
    }
    // Sets the button colour in code each time the listeners are started.
    binding.newsletterDialogMonthBottomButton.setBackgroundColor(ContextCompat.getColor(this, R.color.randstadBlue))
  }

  override fun startConceptRecycler() {
    binding.newsletterDialogMonthHoursContent.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
  }

  override fun startAbsenceRecycler() {
    binding.newsletterDialogMonthAbsencesContent.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
  }

  override fun onSetConceptAdapter(conceptList: List<*>, hasDivisors: Boolean) {
    // Drops every element that is not an HourContractConceptModel; a list of three with one
    // foreign item yields two rows.
    binding.newsletterDialogMonthHoursContent.adapter = MonthResumeHoursAdapter(conceptList.filterIsInstance<HourContractConceptModel>(), hasDivisors)
  }

  override fun onSetAbsenceAdapter(absencesList: List<*>, hasDivisors: Boolean) {
    // Passes the list through unfiltered, so the absence adapter gets the raw List<*>.
    binding.newsletterDialogMonthAbsencesContent.adapter = MonthResumeAbsenceAdapter(absencesList, hasDivisors)
  }

  override fun setNewsletterClientNameText(clientName: String) {
    binding.newsletterDialogMonthClientName.text = clientName
  }

  /**
   * Shares its four text views with the hours variant, so whichever of the two runs last wins; the
   * plural suffix follows days, for example one form for 1 and another for 5.
   */
  override fun setNewsletterMonthConfirmedResumeDaysText(days: Int, totalDays: Int) {
    binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedText.setText(days.toString())
    binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedSubText.setText(resources.getQuantityString(R.plurals.newsletter_resume_month_confirmed_sub_text1, days))
    binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedTotalText.setText(totalDays.toString())
    binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedTotalSubText.setText(getString(R.string.newsletter_resume_month_confirmed_sub_text2_days))
  }

  /**
   * With hours 7 and minutes 30, the minutes block shows 30; with minutes 0, the block is hidden.
   */
  override fun setNewsletterMonthConfirmedResumeHoursText(hours: Int, totalDays: Int, minutes: Int) {
    binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedText.setText(hours.toString())
        binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedSubText.setText(resources.getQuantityString(R.plurals.newsletter_resume_month_confirmed_sub_text1, hours))
        binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedTotalText.setText(totalDays.toString())
        binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedTotalSubText.setText(getString(R.string.newsletter_resume_month_confirmed_sub_text2_hours))
        if (minutes > 0) {
          binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedMinutesContainer.visibility = View.VISIBLE
          binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedMinutesText.setText(minutes.toString())
        } else {
          binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedMinutesContainer.visibility = View.GONE
        }
    }

  /**
   * Fills a four-argument HTML string from resources; each unit word is a resource id that
   * KUtilsDate picks from its count, and legacy mode turns the markup into styled text.
   */
  override fun setNewsletterMonthUnconfirmedResumeText(days: Int, totalDays: Int) {
    binding.newsletterDialogMonthUnconfirmedView.newsletterMonthUnconfirmedText.text = HtmlCompat.fromHtml(
      getString(R.string.newsletter_resume_month_days_works_content,
        days.toString(),
        getString(KUtilsDate.getDayUnitString(days)),
        totalDays.toString(),
        getString(KUtilsDate.getDayUnitString(totalDays))),
      HtmlCompat.FROM_HTML_MODE_LEGACY)
  }

  /**
   * Keeps exactly one of the confirmed and unconfirmed summaries visible.
   */
  override fun setNewsletterMonthResumeTextVisibility(visible: Boolean) {
    if (visible) {
      binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedContainer.visibility = View.VISIBLE
      binding.newsletterDialogMonthUnconfirmedView.newsletterMonthUnconfirmedContainer.visibility = View.GONE
    } else {
      binding.newsletterDialogMonthConfirmedView.newsletterMonthConfirmedContainer.visibility = View.GONE
      binding.newsletterDialogMonthUnconfirmedView.newsletterMonthUnconfirmedContainer.visibility = View.VISIBLE
    }
  }

  override fun setNewsletterBegEndText(begDate: String, endDate: String) {
    // The replace runs on the whole formatted string, so hyphens in the resource text become
    // slashes too, not just those in the dates.
    binding.newsletterDialogMonthBegEnd.text = getString(R.string.newsletter_resume_month_beg_end, begDate, endDate).replace("-", "/")
  }

  override fun setNewsletterBegText(begDate: String) {
    // Writes the same field as setNewsletterBegEndText, so the later call wins.
    binding.newsletterDialogMonthBegEnd.text = getString(R.string.newsletter_resume_month_beg_only, begDate).replace("-", "/")
  }

  override fun setNewsletterHourContainerVisibility(visibility: Int) {
    // Expects View.VISIBLE, View.INVISIBLE or View.GONE; the same applies to the next two setters.
    binding.newsletterDialogMonthHoursContainer.visibility = visibility
  }

  override fun setNewsletterDaysContainerVisibility(visibility: Int) {
    binding.newsletterDialogMonthDaysContainer.visibility = visibility
  }

  override fun setNewsletterAbsenceContainerVisibility(visibility: Int) {
    binding.newsletterDialogMonthAbsencesContainer.visibility = visibility
  }

  override fun setNewsletterDaysContentText(days: Int, totalDays: Int) {
    // Built the same way as the unconfirmed summary but from another resource; setBlocked later
    // overwrites this text.
    binding.newsletterDialogMonthDaysContent.text = HtmlCompat.fromHtml(
      getString(R.string.newsletter_resume_month_dialog_days_content,
        days.toString(),
        getString(KUtilsDate.getDayUnitString(days)),
        totalDays.toString(),
        getString(KUtilsDate.getDayUnitString(totalDays))),
      HtmlCompat.FROM_HTML_MODE_LEGACY)
  }

  override fun setBottomButtonVisibility(visibility: Int) {
    binding.newsletterDialogMonthBottomButton.visibility = visibility
  }

  override fun setButtonDownloadVisibility(visibility: Int) {
    // The download text and its icon always share one visibility.
    binding.newsletterComponentMonthDownload.visibility = visibility
    binding.newsletterComponentMonthDownloadIcon.visibility = visibility
  }

  override fun setBottomButtonListener(contractId: String, clientName: String) {
    binding.newsletterDialogMonthBottomButton.setOnClickListener {
      val intent = Intent().apply {
        putExtra("RESULT_CODE_MONTH_CHECK_HOURS_DATA_CONTRACT", contractId);
        putExtra("RESULT_CODE_MONTH_CHECK_HOURS_DATA_CLIENT", clientName)
      }
      // setResult must come before finish, or the caller never receives these extras.
      setResult(4445, intent)
      finish()
    }
  }

  override fun setDownloadButtonListener(data: MonthResumeModel) {
    binding.newsletterComponentMonthDownload.setOnClickListener {
      // Starts the comment screen without finishing this one, so going back returns here.
      val intent = Intent(this, NewsletterMonthCommentActivity::class.java)
      intent.putExtra(
        "NEWSLETTERS_DASHBOARD_COMMENT", NewsletterUtils.getDashboardHoursCommentDtoByContract(
          data.contractId,
          data.clientName,
          data.clientId,
          data.kbTimesheetId,
          KUtilsDate.getNewsletterBeginMonthDate(data.newsletterBegDate, UtilsDate.getDateFormatMyCourses()),
          KUtilsDate.getNewsletterBeginYearDate(data.newsletterBegDate, UtilsDate.getDateFormatMyCourses()))
      )
      startActivity(intent)
    }
  }

  /**
   * Swaps both summaries for blocked messages and hides the hours, absences and both actions; a
   * later call to the text setters replaces those messages.
   */
  override fun setBlocked() {
    binding.newsletterDialogMonthUnconfirmedView.newsletterMonthUnconfirmedText.text = HtmlCompat.fromHtml(
      getString(R.string.newsletter_resume_month_dialog_blocked),
      HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.newsletterDialogMonthDaysContent.text = HtmlCompat.fromHtml(
      getString(R.string.newsletter_resume_month_dialog_blocked_content),
      HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Passing false shows the unconfirmed container, where the blocked text was just written.
    setNewsletterMonthResumeTextVisibility(false)
    setNewsletterDaysContainerVisibility(View.VISIBLE)
    setNewsletterHourContainerVisibility(View.GONE)
    setNewsletterAbsenceContainerVisibility(View.GONE)
    setBottomButtonVisibility(View.GONE)
    setButtonDownloadVisibility(View.GONE)
  }

}
