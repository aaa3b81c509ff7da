/*
 * Shows the list of report concepts for one worked day inside a host that implements the
 * fragment-comns interface. newInstance stores the day's data and date in the arguments, and
 * getExtras reads them back into the presenter. The list adapter is driven by the same presenter.
 * Cancel goes straight to the host. Save goes through the presenter, which returns the result
 * through saveContractData to the host.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.timepicker.MaterialTimePicker
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentNewsletterReportConceptsBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel.NewsletterDayWorked

class NewsletterConceptsFragment : Hilt_NewsletterConceptsFragment(), NewsletterReportConceptsContract.View {

  @Inject
  internal lateinit var presenter: NewsletterReportConceptsContract.Presenter

  /**
   * This is assigned only by setFragmentComns. Pressing cancel, or any save result arriving,
   * before that call throws UninitializedPropertyAccessException.
   */
  private lateinit var fragmentComns: NewsletterReportConceptsContract.OnNewsletterReportConceptsFragmentComns

  private lateinit var binding: FragmentNewsletterReportConceptsBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    binding = FragmentNewsletterReportConceptsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // The presenter is started every time the fragment becomes visible, after the view exists.
    presenter.onStart()
  }

  override fun getExtras() {
    // With no arguments, nothing reaches the presenter. If the day data is missing,
    // setContractData is skipped but setDate still runs.
    arguments?.let { bundle ->
      bundle.getParcelable<NewsletterDayWorked>("NEWSLETTERS_REPORT_CONCEPTS_DETAIL")?.let { presenter.setContractData(it) }
      // The date can be null, because newInstance accepts a nullable String.
      presenter.setDate(bundle.getString("NEWSLETTERS_REPORT_DATE"))
    }
  }

  override fun initializeListeners() {
    binding.newsletterReportConceptsButtonCancel.setOnClickListener { fragmentComns.onNewsletterReportFragmentDialogCancel() }
    // Save does not notify the host directly. The presenter collects the hours and then calls
    // saveContractData.
    binding.newsletterReportConceptsButtonSave.setOnClickListener { presenter.getReportedHours() }
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // If the host's comns object does not implement this interface, the cast throws
    // ClassCastException.
    this.fragmentComns = fragmentComns as NewsletterReportConceptsContract.OnNewsletterReportConceptsFragmentComns
  }

  override fun saveContractData(contractData: NewsletterDayWorked) {
    fragmentComns.onNewsletterReportContractDataSave(contractData)
  }

  override fun startAdapter() {
    binding.newsletterReportConceptsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // The adapter registers itself with the presenter in its constructor, so the presenter can
    // refresh the list.
    binding.newsletterReportConceptsRecycler.adapter = NewsletterReportConceptsAdapter(presenter)
  }

  override fun setTitle(title: Spannable) {
    binding.newsletterReportConceptsTitle.text = title
  }

  override fun showPicker(picker: MaterialTimePicker) {
    // The picker is shown on the activity's fragment manager and tagged with its own toString
    // value.
    picker.show(requireActivity().supportFragmentManager, picker.toString())
  }

  companion object {
    /**
     * These argument keys must match the ones read in getExtras.
     */
    fun newInstance(contractData: NewsletterDayWorked, date: String?): NewsletterConceptsFragment {
      val conceptsFragment = NewsletterConceptsFragment()
      val bundle = Bundle()
      bundle.putParcelable("NEWSLETTERS_REPORT_CONCEPTS_DETAIL", contractData)
      bundle.putString("NEWSLETTERS_REPORT_DATE", date)
      conceptsFragment.arguments = bundle
      return conceptsFragment
    }
  }
}
