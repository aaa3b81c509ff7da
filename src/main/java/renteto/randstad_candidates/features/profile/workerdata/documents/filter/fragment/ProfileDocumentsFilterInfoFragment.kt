/*
 * Shows three spinners (document type, year and month) and a reset button, and leaves every
 * decision to the injected presenter, which drives the view through the contract methods. Setup
 * starts in onViewCreated. The host activity owns the apply button: it reaches this fragment
 * through applyButtonClick, and the fragment reaches it through the stored OnActivityComns. A
 * chosen filter travels back as a parcelable extra in an Intent handed to the activity. The view
 * methods need the binding, so they only work after onCreateView. The activity calls need
 * onActivityComns, so they only work after setOnFragmentComns.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfileDocumentsFilterBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity.ProfileDocumentsFilterActivity
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity.ProfileDocumentsFilterContract.OnActivityComns
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity.ProfileDocumentsFilterContract.OnFragmentComns
import renteto.randstad_candidates.model.DocumentFilterBO

@AndroidEntryPoint
class ProfileDocumentsFilterInfoFragment :

    Hilt_ProfileDocumentsFilterInfoFragment(), ProfileDocumentsFilterInfoContract.View, OnFragmentComns {

    private lateinit var binding: FragmentProfileDocumentsFilterBinding

    @Inject
    internal lateinit var presenter: ProfileDocumentsFilterInfoContract.Presenter

    /**
     * Only assigned in setOnFragmentComns. setApplyButtonEnabled and sendFilterApplied throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var onActivityComns: OnActivityComns

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! requires a non-null container and throws NullPointerException when inflated
        // without one.
        binding = FragmentProfileDocumentsFilterBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, so the presenter can call view methods that touch the
        // spinners straight away.
        presenter.onCreate()
    }

    override fun getExtras() {
        // Without arguments or this key the presenter receives no filter, so nothing is preloaded.
        arguments?.getParcelable<DocumentFilterBO>("DOCUMENTS_FILTER_DOCUMENT_EXTRA_BUNDLE")?.let { documentFilter ->
            presenter.setDocumentFilter(documentFilter)
        }
    }

    override fun bindActions() {
        // Hands this fragment to the host activity before wiring the reset button.
        setOnActivityComns()
        binding.filterResetDocuments.setOnClickListener {
            presenter.resetFilters()
        }
    }

    override fun resetSpinners() {
        binding.filterDocumentsType.resetSpinner()
        binding.filterDocumentsYear.resetSpinner()
        binding.filterDocumentsMonth.resetSpinner()
    }

    override fun setDocumentTypeToSpinner(typeList: List<String>) {
        binding.filterDocumentsType.setSpinnerList(typeList)
    }

    override fun setDocumentYearToSpinner(yearList: List<String>) {
        binding.filterDocumentsYear.setSpinnerList(yearList)
    }

    override fun enableMonthSpinner(enable: Boolean) {
        binding.filterDocumentsMonth.setEnabled(enable)
    }

    override fun setDocumentMonthToSpinner(monthList: List<String>) {
        binding.filterDocumentsMonth.setSpinnerList(monthList)
    }

    override fun sendFilterApplied(documentFilterBo: DocumentFilterBO?) {
        val intent = Intent()
        val bundle = Bundle()
        // The result key differs from the argument key read in getExtras. A null filter is still
        // stored, as a null extra.
        bundle.putParcelable("DOCUMENTS_FILTER_DOCUMENT_EXTRA", documentFilterBo)
        intent.putExtras(bundle)
        onActivityComns.navigateToDisplayDocuments(intent)
    }

    override fun setPreloadType(type: String) {
        binding.filterDocumentsType.setSpinnerText(type)
    }

    override fun setPreloadYear(year: String) {
        binding.filterDocumentsYear.setSpinnerText(year)
    }

    override fun setPreloadMonth(month: String) {
        // The month spinner starts disabled by initializeListeners, so it is enabled before the
        // preloaded month is shown.
        binding.filterDocumentsMonth.setEnabled(true)
        binding.filterDocumentsMonth.setSpinnerText(month)
    }

    override fun initializeListeners() {
        // The presenter is the selection listener for all three spinners, so every change goes to
        // the same callback.
        binding.filterDocumentsType.initSpinner(presenter, null)
        binding.filterDocumentsYear.initSpinner(presenter, null)
        binding.filterDocumentsMonth.initSpinner(presenter, null)
        // The month spinner stays disabled until enableMonthSpinner(true) or setPreloadMonth turns
        // it on.
        enableMonthSpinner(false)
    }

    override fun setApplyButtonEnabled(enabled: Boolean) {
        // The apply button lives in the activity, so only its state is forwarded.
        onActivityComns.enableApplyButton(enabled)
    }

    override fun setResetButtonEnabled(enabled: Boolean) {
        binding.filterResetDocuments.isEnabled = enabled
        // Enabled uses randstadBlue and disabled uses randstadBlue50, so the text colour matches
        // the button state.
        val colorResDep = if (enabled) R.color.randstadBlue else R.color.randstadBlue50
        binding.filterResetDocuments.setTextColor(ContextCompat.getColor(requireContext(), colorResDep))
    }

    override fun setOnFragmentComns(activityComns: OnActivityComns) {
        onActivityComns = activityComns
    }

    /**
     * Entry point for the activity's apply button, passed straight to the presenter.
     */
    override fun applyButtonClick() {
        presenter.onApplyButtonClick()
    }

    override fun showSkeleton() {
        // Registers the container with a skeleton layout as the placeholder while data loads.
        addViewToSkeletonArray(binding.profileFilterDocumentsContainer, R.layout.skeleton_languages_list)
    }

    override fun navigateBack() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.finish()
    }

    private fun setOnActivityComns() {
        (activity as ProfileDocumentsFilterActivity).setOnActivityComns(this)
    }
}
