/*
 * Shows either a payroll list or an empty state, following the presenter's calls to the view
 * methods, and forwards onViewCreated and onResume to the presenter. Permission checks go through
 * PermissionsUtil with this fragment's launcher, and only a grant is reported on to the presenter.
 * The host activity must call setActivityCallback before the understand button is clicked. That
 * call also registers this fragment so the activity can later push a filter intent through
 * reloadPayrolls.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentProfilePayrollsDisplayBinding
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity.ProfilePayrollsDisplayContainerContract.OnActivityCallback
import renteto.randstad_candidates.model.PayrollElementBO
import renteto.randstad_candidates.model.PayrollFilterBO
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper

@AndroidEntryPoint
class ProfilePayrollsDisplayInfoFragment : Hilt_ProfilePayrollsDisplayInfoFragment(),
  ProfilePayrollsDisplayInfoContract.View, ProfilePayrollsDisplayInfoContract.OnFragmentCallback {

  @Inject
  internal lateinit var presenter: ProfilePayrollsDisplayInfoContract.Presenter

  @Inject
  internal lateinit var permissionsUtil: PermissionsUtil
  private lateinit var binding: FragmentProfilePayrollsDisplayBinding
  private lateinit var activityCallback: OnActivityCallback
  private lateinit var adapter: ProfilePayrollsListAdapter
  private lateinit var recyclerManager: LinearLayoutManager

  /**
   * Registered at field initialisation because the Activity Result API requires registration
   * before the fragment is created. The lambda runs only when a result arrives, by which time the
   * injected permissionsUtil is set.
   */
  private val launcher: ActivityResultLauncher<Array<String>> =
    registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
    ) { map -> permissionsUtil.requestPermission(map) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): android.view.View {
    // attachToRoot is false because the fragment manager attaches the returned root itself.
    binding = FragmentProfilePayrollsDisplayBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Called after onCreateView has assigned binding, so any view methods the presenter calls can
    // touch the layout.
    presenter.onCreate()
  }

  override fun bindActions() {
    binding.profilePayrollsUnderstandButton.setOnClickListener {
      // activityCallback is lateinit, so a click before setActivityCallback throws
      // UninitializedPropertyAccessException.
      activityCallback.onUnderstandClick()
    }
  }

  override fun navigateBack() {
    activity?.finish()
  }

  override fun setPayrollsVisibility(visible: Boolean) {
    binding.profilePayrollsDisplayScroll.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
  }

  override fun setEmptyStateVisibility(visible: Boolean) {
    binding.profilePayrollsEmpty.payrollsEmptyContainer.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
  }

  override fun setUnderstandButtonVisibility(visible: Boolean) {
    binding.profilePayrollsUnderstandButton.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
  }

  override fun setEmptyTitle(emptyText: String) {
    binding.profilePayrollsEmpty.payrollsEmptyTitle.text = emptyText
  }

  override fun setEmptyImage(imageRes: Int) {
    // context is null while the fragment is detached, in which case the image is left unchanged.
    context?.let { context ->
      binding.profilePayrollsEmpty.payrollsEmptyImage.setImageDrawable(
        ResourcesCompat.getDrawable(resources, imageRes, context.theme)
      )
    }
  }

  override fun setPayrollsListAdapter(payrollsList: List<PayrollElementBO>) {
    // Builds a fresh adapter and layout manager on every call and passes the presenter as the
    // row-selection listener.
    adapter = ProfilePayrollsListAdapter(payrollsList, presenter)
    recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    with(binding.payrollsList) {
      layoutManager = recyclerManager
      // The qualified this is required because, inside with, a bare adapter would resolve to the
      // RecyclerView's own property.
      adapter = this@ProfilePayrollsDisplayInfoFragment.adapter
    }
  }

  override fun askForPermissions() {
    // The three lambdas cover grant (notify the presenter), denial (no action) and rationale (show
    // a snackbar).
    permissionsUtil.checkPermissions(
      Permissions.basicPermissions(),
      launcher,
      { onGrantedPermission() },
      { onDeniedPermission() },
      { onRationalePermission() }
    )
  }

  private fun onGrantedPermission() {
    presenter.onGrantedPermission()
  }

  private fun onDeniedPermission() {
  }

  private fun onRationalePermission() {
    // requireView throws if the rationale callback fires after the view has been destroyed.
    Snackbar.make(
      requireView(),
      getString(R.string.profile_documents_permission_snack_bar_text),
      BaseTransientBottomBar.LENGTH_LONG
    ).show()
  }

  override fun showPayroll(intent: Intent) {
    startActivity(intent)
  }

  override fun showRateDialog() {
    // Both require calls throw if the fragment is no longer attached to an activity.
    InAppReviewHelper.requestReviewInfo(requireContext(), requireActivity())
  }

  override fun showSkeleton() {
    addViewToSkeletonArray(binding.profilePayrollsDisplayScroll, R.layout.skeleton_documents_list)
  }

  override fun reloadPayrolls(intent: Intent?) {
    // A null intent, or one without this extra, sends a null filter to the presenter.
    presenter.setPayrollsFilter(intent?.extras?.getParcelable<PayrollFilterBO>("PAYROLLS_FILTER_DOCUMENT_EXTRA"))
  }

  fun setActivityCallback(activityCallback: OnActivityCallback) {
    this.activityCallback = activityCallback
    // Registers this fragment back with the activity, so the activity can call reloadPayrolls from
    // then on.
    activityCallback.setFragmentCallback(this)
  }
}
