/*
 * Shows the previous month's contract summaries from a newsletter and lets the worker confirm each
 * contract's monthly hours. onCreate reads three parcelable lists from the intent and passes them
 * to the injected presenter, and the overridden View methods are how the presenter drives the
 * screen. Confirmation can start from the list component's check-all action or from a matching
 * result in onActivityResult. Both paths go through confirmMothHours, which stores the selected
 * contract and client before calling the presenter, so a later navigateToComment looks up the
 * comment for that stored contract.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity

import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityNewsletterContractsBinding
import renteto.randstad_candidates.features.newsletters.dashboard.comments.activity.NewsletterMonthCommentActivity
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeComponent

@AndroidEntryPoint
class NewsletterLastContractsActivity :
  Hilt_NewsletterLastContractsActivity(),
  NewsletterContractsContract.View {

  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityNewsletterContractsBinding

  @Inject
  lateinit var contractPresenter: NewsletterContractsContract.Presenter

  /**
   * Kept as a field because bindActions uses its size to choose between the singular and plural
   * title.
   */
  private var lastContractResume: ArrayList<Parcelable?> = ArrayList()

  private var companyParams: ArrayList<Parcelable?> = ArrayList()

  /**
   * Holds the last confirmed client name with every whitespace character removed, for example
   * "Client One" becomes "ClientOne".
   */
  private var selectedClientName: String = ""

  /**
   * navigateToComment reads this to fetch the comment DTO for the most recently confirmed
   * contract.
   */
  private var selectedContractId: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNewsletterContractsBinding.inflate(layoutInflater)
    // Pads the bottom of the root by the navigation bar inset and keeps the other padding, so
    // content stays clear of the bar. The insets are returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
      view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)

      windowInsets
    }

    setContentView(binding.root)
    // Missing extras become empty lists, so the presenter never receives null.
    lastContractResume = intent.getParcelableArrayListExtra(
      "NEWSLETTERS_LAST_MONTH_RESUME"
    ) ?: ArrayList()
    // This list is only passed to the presenter and is not kept on the activity.
    val lastContractsResume = intent.getParcelableArrayListExtra<Parcelable?>(
      "NEWSLETTERS_LAST_MONTH_CONTRACTS"
    ) ?: ArrayList()
    companyParams = intent.getParcelableArrayListExtra("NEWSLETTERS_COMPANY_PARAMS") ?: ArrayList()
    // Hilt injects activity fields during super.onCreate, so the presenter is ready by this point.
    contractPresenter.onStart(lastContractResume, lastContractsResume, companyParams)
  }

  override fun onResume() {
    super.onResume()
    // Asks the presenter to refresh every time the screen comes back to the foreground, for
    // example after the comment screen closes.
    contractPresenter.onResume()
  }

  override fun getContainerId(): Int {
    return 0
  }

  override fun close() {
    finish()
  }

  override fun initializeListeners() {
    binding.mainToolbarCloseIcon.setOnClickListener { onBackPressed() }
    setMonthListener()
  }

  override fun bindActions() {
    // Exactly one resume entry uses the singular title. Zero or several entries use the plural
    // one.
    if (lastContractResume.size == 1) {
      // The string resource is parsed as HTML so that any markup in it is rendered.
      binding.newsletterPreviousMonthTitle.text =
        getString(R.string.newsletter_single_previous_month_title).toSpanned()
    } else {
      binding.newsletterPreviousMonthTitle.text =
        getString(R.string.newsletter_previous_month_title).toSpanned()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Acts only when both codes match. Any other result, or null data, is ignored.
    if (requestCode == 4444 &&
      resultCode == 4445
    ) {
      data?.let {
        // Missing extras become empty strings, and those are still passed on for confirmation.
        val contractId = it.getStringExtra("RESULT_CODE_MONTH_CHECK_HOURS_DATA_CONTRACT") ?: ""
        val clientName = it.getStringExtra("RESULT_CODE_MONTH_CHECK_HOURS_DATA_CLIENT") ?: ""
        confirmMothHours(contractId, clientName)
      }
    }
  }

  override fun setNewsletterContractCollectionView(newsletterContractsOverviewList: List<MonthResumeModel>) {
    // Replaces the list shown by the month-resume component.
    binding.newsletterLastContractsResume.setList(newsletterContractsOverviewList)
  }

  override fun navigateToComment() {
    val intent = Intent(this, NewsletterMonthCommentActivity::class.java).apply {
      putExtra(
        "NEWSLETTERS_DASHBOARD_COMMENT",
        contractPresenter.getDashboardHoursCommentDtoByContract(selectedContractId)
      )
    }
    startActivity(intent)
  }

  override fun reloadScreen() {
    contractPresenter.onResume()
  }

  private fun setMonthListener() {
    binding.newsletterLastContractsResume.setMonthResumeListener(object : MonthResumeComponent.MonthResumeListener {
      override fun checkAllAction(contractId: String, clientName: String) {
        confirmMothHours(contractId, clientName)
      }
    })
    // Switches the component to a vertical layout after the listener has been attached.
    binding.newsletterLastContractsResume.setAdapterToVertical()
  }

  fun confirmMothHours(contractId: String, clientName: String) {
    selectedClientName = clientName.replace("\\s".toRegex(), "")
    selectedContractId = contractId
    contractPresenter.confirmMonthHours(contractId)
  }

  /**
   * Legacy mode separates block-level HTML elements with blank lines.
   */
  private fun String.toSpanned(): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
