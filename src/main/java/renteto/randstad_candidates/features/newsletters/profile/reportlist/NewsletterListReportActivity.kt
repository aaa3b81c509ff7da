/*
 * Runs the report-list screen, with the injected presenter making the decisions and this activity
 * only changing views. onCreate sets up the layout and then hands control to the presenter, which
 * reaches back through the View methods. Choosing a spinner entry sends its position to the
 * presenter and rebinds the search button to that position. Pressing search then runs four
 * presenter steps in a fixed order. recyclerVisible switches between the month list and the
 * empty-state view.
 */
package renteto.randstad_candidates.features.newsletters.profile.reportlist

import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.ActivityNewsletterListReportBinding
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterListReportActivity : Hilt_NewsletterListReportActivity(), NewsletterListReportContract.View {

  @Inject
  internal lateinit var presenter: NewsletterListReportContract.Presenter

  lateinit var binding: ActivityNewsletterListReportBinding

  @Inject
  lateinit var stringManager: StringManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding has to exist before the insets listener and setContentView use it, and before
    // the presenter calls any View method that touches it.
    binding = ActivityNewsletterListReportBinding.inflate(layoutInflater)
    // Keep the content above the navigation bar
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      // Only the bottom padding is replaced, by the navigation-bar height. The left, top and right
      // padding stay as they were.
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
      // The insets are returned unconsumed, so child views still receive them.
      insets
    }
    setContentView(binding.root)
    // This runs after setContentView, so any View callback the presenter makes finds the views in
    // place.
    presenter.onCreate()
  }

  override fun getContainerId(): Int = 0

  override fun setNewsletterContractCollectionView(newsletterContractsOverviewList: List<MonthResumeModel>) {
    // The vertical adapter is set before the list is passed in.
    binding.newsletterResumeMonth.setAdapterToVertical()
    binding.newsletterResumeMonth.setList(newsletterContractsOverviewList)
  }

  override fun initializeListeners() {
    binding.mainToolbarCloseIcon.setOnClickListener { onBackPressed() }
    binding.newsletterReportListTypeSpinner.onItemSelectedListener = createOnItemSelectedListener()
  }

  override fun setCommentSpinner(reportMonth: List<String>) {
    binding.newsletterReportListTypeSpinner.adapter = RandstadSpinnerAdapter(reportMonth, false)
  }

  /**
   * The enabled flag changes three things together: whether the button takes clicks, its
   * background drawable and its text colour. The label string is the same in both states and only
   * its colour differs.
   */
  override fun setNextButtonEnabled(enabled: Boolean) {
    binding.newsletterSearchReportListBtn.isEnabled = enabled
    binding.newsletterSearchReportListBtn.background = if (enabled) {
      ResourcesCompat.getDrawable(resources, R.drawable.ic_button_search_month, theme)
    } else {
      ResourcesCompat.getDrawable(resources, R.drawable.ic_button_search_month_off, theme)
    }
    if (enabled) {
      binding.newsletterSearchReportListBtn.text = UtilsString.getColoredString(stringManager.getString(R.string.newsletter_list_report_button_search), R.color.randstadBlue, 0)
    } else {
      binding.newsletterSearchReportListBtn.text = UtilsString.getColoredString(stringManager.getString(R.string.newsletter_list_report_button_search), R.color.randstadBlue50, 0)
    }
  }

  override fun setTitle(title: Spannable) {
    binding.newsletterListReportText.text = title
  }

  private fun createOnItemSelectedListener() = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
      // On each selection the presenter gets the position first and then re-evaluates the button.
      // The button's click listener is then replaced with one holding this position.
      presenter.onCommentSpinnerItemSelected(position)
      presenter.checkButtonState()
      // Setting a new listener drops the earlier one, so a press always acts on the most recently
      // selected position.
      binding.newsletterSearchReportListBtn.setOnClickListener {
        // Order of steps on press: commit the selection, rebuild the month list, re-evaluate the
        // button, then update the date.
        presenter.onCommentAfterSpinnerItemSelected(position)
        presenter.changeMonthList()
        presenter.checkButtonState()
        presenter.setDate()
      }
    }

    override fun onNothingSelected(adapterView: android.widget.AdapterView<*>?) {
      // When nothing is selected, only the button state is re-checked. The last click listener is
      // left in place.
      presenter.checkButtonState()
    }
  }

  override fun recyclerVisible(visible: Boolean) {
    // Exactly one of the month list and the empty-state view is visible at any time.
    if (visible) {
      binding.newsletterResumeMonth.visibility = android.view.View.VISIBLE
      binding.newsletterReportListEmpty.visibility = android.view.View.GONE
    } else {
      binding.newsletterResumeMonth.visibility = android.view.View.GONE
      binding.newsletterReportListEmpty.visibility = android.view.View.VISIBLE
    }
  }

  override fun close() {
    finish()
  }

  override fun reloadScreen() {
    // Reloading reruns the presenter's resume logic instead of recreating the activity.
    presenter.onResume()
  }
}
