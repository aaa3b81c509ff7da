/*
 * Android fragment that shows the reference check dashboard: a status section, a two-column grid
 * of references, an expiration line and a report section. It is a passive view, so each visibility
 * and text decision comes from the injected presenter through the View methods. The host builds it
 * with newInstance, which stores a ReferenceBO parcel in the arguments. getExtras reads that
 * parcel and passes it to the presenter. Button taps go to the presenter and then to the host's
 * OnReferenceCheckComs callback, which is null until setFragmentComns is called.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentReferenceCheckDashboardBinding
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.adapter.ReferenceCheckDashboardAdapter
import renteto.randstad_candidates.features.profile.cv.main.CvMainComposeActivity
import renteto.randstad_candidates.model.referencecheck.ReferenceBO

class ReferenceCheckDashboardFragment : Hilt_ReferenceCheckDashboardFragment(), ReferenceCheckDashboardContract.View {

  private lateinit var binding: FragmentReferenceCheckDashboardBinding

  /**
   * Nullable because the host sets it after construction; every use goes through ?. so taps before
   * setFragmentComns reach only the presenter.
   */
  private var referenceCheckComns: ReferenceCheckDashboardContract.OnReferenceCheckComs? = null

  private lateinit var referenceCheckDashboardAdapter: ReferenceCheckDashboardAdapter
  private lateinit var referenceCheckDashboardLayoutManager: StaggeredGridLayoutManager

  @Inject
  lateinit var referenceCheckDashboardPresenter: ReferenceCheckDashboardContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentReferenceCheckDashboardBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * The binding is already inflated in onCreateView, so view methods the presenter calls from
   * onCreate can reach the layout.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindActions()
    referenceCheckDashboardPresenter.onCreate()
  }

  override fun finishAct() {
    activity?.finish()
  }

  override fun navigateToCvMain() {
    startActivity(Intent(activity, CvMainComposeActivity::class.java))
  }

  /**
   * The get-references button refreshes the presenter with true and then tells the host to move on
   * with the referrers key; the report button does the same with the dashboard key after
   * seeReportClick.
   */
  private fun bindActions() {
    binding.referenceCheckGetReferencesButton.setOnClickListener {
      referenceCheckDashboardPresenter.refreshDashboard(true)
      referenceCheckComns?.onNextClick("REFERENCE_CHECK_FRAGMENT_DASHBOARD_REFERRERS")
    }
    binding.referenceCheckDashboardBack.setOnClickListener {
      referenceCheckComns?.onBackClick("REFERENCE_CHECK_FRAGMENT_DASHBOARD")
    }
    binding.fragmentReferenceCheckReportAvailable.referenceCheckSeeReferencesReport.setOnClickListener {
      referenceCheckDashboardPresenter.seeReportClick()
      referenceCheckComns?.onNextClick("REFERENCE_CHECK_FRAGMENT_DASHBOARD")
    }
  }

  override fun onResume() {
    super.onResume()
    referenceCheckDashboardPresenter.onResume()
  }

  /**
   * Reads the parcel under the same key newInstance writes; if there are no arguments or no parcel
   * under it, setDashboardData is not called.
   */
  override fun getExtras() {
    var extras: ReferenceBO?
    arguments?.let {
      extras = it.getParcelable("REFERENCE_CHECK_FRAGMENT_DASHBOARD_EXTRA")
      extras?.let { extra ->
        referenceCheckDashboardPresenter.setDashboardData(extra)
      }
    }
  }

  override fun showNeedReferencesRow(numberVisible: Boolean) {
    val visibility = if (numberVisible) View.VISIBLE else View.GONE
    binding.fragmentReferenceCheckNeedReferences.fragmentReferenceCheckNeedReferencesLayout.visibility = visibility
  }

  /**
   * The span runs from 0 to text.length in the randstadBlue resource color, so the whole text is
   * tinted.
   */
  override fun setNeedReferencesNumberColor(color: Int, text: String) {
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.randstadBlue)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.fragmentReferenceCheckNeedReferences.referenceCheckStatusElementNumberTitle.text = spannable
  }

  override fun setNeedReferencesNumberVisible(numberVisible: Boolean) {
    var visibilityStatus = View.GONE
    if (numberVisible) {
      visibilityStatus = View.VISIBLE
    }
    binding.fragmentReferenceCheckNeedReferences.referenceCheckStatusElementNumberTitle.visibility = visibilityStatus
  }

  override fun setNeedReferencesText(text: String) {
    binding.fragmentReferenceCheckNeedReferences.referenceCheckStatusElementTextTitle.text = text
  }

  /**
   * start is inclusive and end exclusive, so for the text "5 days left" with start 0 and end 1
   * only "5" is tinted; indices outside the text make setSpan throw.
   */
  override fun setRemainingDaysText(text: String, start: Int, end: Int) {
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.randstadBlue00)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.referenceCheckYourReferencesExpiration.text = spannable
  }

  override fun setRemainingDaysVisible(numberVisible: Boolean) {
    binding.referenceCheckYourReferencesExpiration.visibility = if (numberVisible) View.VISIBLE else View.GONE
  }

  /**
   * Toggles the report section's inner layout, the one holding the see-report button bound in
   * bindActions.
   */
  override fun showAvailableReport(visible: Boolean) {
    binding.fragmentReferenceCheckReportAvailable.fragmentReferenceCheckNoReports.visibility = if (visible) View.VISIBLE else View.GONE
  }


  /**
   * Uses an inner view with the same id name as in showAvailableReport, but inside the
   * referenceCheckNoReferencesYet include, so the two sections are toggled separately.
   */
  override fun showStatusEmptyState(numberVisible: Boolean) {
    var visibilityStatus = View.GONE
    if (numberVisible) {
      visibilityStatus = View.VISIBLE
    }
    binding.referenceCheckNoReferencesYet.fragmentReferenceCheckNoReports.visibility = visibilityStatus
  }

  /**
   * true picks the "get more references" label, and false picks the first-time "get references"
   * label.
   */
  override fun setButtonText(seeReportAllowed: Boolean) {
    val referenceCheckButtonMoreOption = if (seeReportAllowed) {
      R.string.reference_check_button_get_more_references
    } else {
      R.string.reference_check_button_get_references
    }
    binding.referenceCheckGetReferencesButton.text = getString(referenceCheckButtonMoreOption)
  }

  override fun setSubtitleText(dateInit: String) {
    binding.referenceCheckStateSubTitle.text = dateInit
  }

  override fun showDashboardSubtitle(dashboardVisible: Boolean) {
    val visibility = if (dashboardVisible) View.VISIBLE else View.GONE
    binding.referenceCheckStateSubTitle.visibility = visibility
  }

  override fun showStatusDashboard(visible: Boolean) {
    binding.referenceCheckDashboard.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Creates the lateinit adapter and layout manager, so it must run before anything reads those
   * fields; the adapter receives the presenter itself. The grid has two vertical columns, and this
   * gap strategy lets the layout manager move items between columns to close gaps.
   */
  override fun startReferenceCheckDashboard() {
    referenceCheckDashboardAdapter = ReferenceCheckDashboardAdapter(referenceCheckDashboardPresenter)
    referenceCheckDashboardLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    referenceCheckDashboardLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
    binding.referenceCheckYourReferencesRecycler.layoutManager = referenceCheckDashboardLayoutManager
    binding.referenceCheckYourReferencesRecycler.adapter = referenceCheckDashboardAdapter
  }

  /**
   * The host must call this for back and next taps to leave the fragment.
   */
  fun setFragmentComns(fragmentComns: ReferenceCheckDashboardContract.OnReferenceCheckComs) {
    referenceCheckComns = fragmentComns
  }

  /**
   * Hands the update to the host as a back navigation with the referrers key; it changes no view
   * here.
   */
  override fun updateDashboardData() {
    referenceCheckComns?.onBackClick("REFERENCE_CHECK_FRAGMENT_DASHBOARD_REFERRERS")
  }

  companion object {

    /**
     * Packs the ReferenceBO into the arguments under the key that getExtras later reads.
     */
    fun newInstance(referenceBO: ReferenceBO): ReferenceCheckDashboardFragment {
      val fragment = ReferenceCheckDashboardFragment()
      val bundleExtra = Bundle()
      bundleExtra.putParcelable("REFERENCE_CHECK_FRAGMENT_DASHBOARD_EXTRA", referenceBO)
      fragment.arguments = bundleExtra
      return fragment
    }
  }
}
