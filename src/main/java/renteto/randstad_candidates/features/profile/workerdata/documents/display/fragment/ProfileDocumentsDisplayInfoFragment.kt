/*
 * Acts as the passive view of the document list screen: it inflates the layout, starts the
 * injected presenter once the view exists, and carries out the presenter's requests to show lists,
 * empty states, skeletons and document viewers. Scroll events from the nested scroll view, and
 * filter results forwarded by the host activity, flow back into the presenter. Downloads wait on a
 * runtime permission check, and its granted callback triggers the actual download.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfileDocumentsDisplayBinding
import renteto.randstad_candidates.features.profile.workerdata.documents.display.activity.ProfileDocumentsDisplayActivity
import renteto.randstad_candidates.features.profile.workerdata.documents.display.activity.ProfileDocumentsDisplayContract
import renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment.adapter.ProfileDocumentsListAdapter
import renteto.randstad_candidates.model.DocumentDto
import renteto.randstad_candidates.model.DocumentFilterBO
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener

@AndroidEntryPoint
class ProfileDocumentsDisplayInfoFragment : Hilt_ProfileDocumentsDisplayInfoFragment(), ProfileDocumentsDisplayInfoContract.View, ProfileDocumentsDisplayContract.OnActivityComns {

  private lateinit var binding: FragmentProfileDocumentsDisplayBinding

  /**
   * Registered as a field initialiser because AndroidX requires result launchers to be registered
   * before the fragment is created; the permission results go straight to the permissions helper.
   */
  private val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
    this.permissionsUtil.requestPermission(permissions)
  }

  private lateinit var adapter: ProfileDocumentsListAdapter
  private lateinit var recyclerManager: LinearLayoutManager

  @Inject
  lateinit var permissionsUtil: PermissionsUtil

  @Inject
  lateinit var presenter: ProfileDocumentsDisplayInfoContract.Presenter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentProfileDocumentsDisplayBinding.inflate(inflater, container!!, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter starts only after onCreateView has assigned binding, since its first calls
    // (scroll listener, skeleton) use the binding.
    presenter.onCreate()
  }

  override fun bindActions() {
    // Registers this fragment with the host activity so the activity can forward filter results
    // through reloadDocuments; the cast requires the host to be a ProfileDocumentsDisplayActivity.
    setOnActivityComns()
  }

  override fun startNestedScroll() {
    binding.profileDocumentsDisplayScroll.setOnScrollChangeListener(object : NestedScrollScrollChangeListener() {
      override fun onScrollChanged(v: NestedScrollView, scrollState: ScrollState) {
        presenter.onNestedScrollChanged(scrollState)
      }
    })
  }

  override fun navigateBack() {
    activity?.finish()
  }

  override fun setDocumentsVisibility(isVisible: Boolean) {
    binding.profileDocumentsDisplayScroll.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setEmptyStateVisibility(isVisible: Boolean) {
    binding.profileDocumentsEmpty.documentsEmptyContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setEmptyTitle(title: String) {
    binding.profileDocumentsEmpty.documentsEmptyTitle.text = title
  }

  override fun setEmptyImage(img: Int) {
    // Skipped when the fragment has no context, since the drawable is resolved against that
    // context's theme.
    context?.let {
      binding.profileDocumentsEmpty.documentsEmptyImage.apply {
        this.setImageDrawable(ResourcesCompat.getDrawable(this@ProfileDocumentsDisplayInfoFragment.resources, img, it.theme))
      }
    }
  }

  /**
   * Called after every loaded page with the whole accumulated list, so each call replaces the
   * previous adapter and layout manager.
   */
  override fun setDocumentsListAdapter(documentsList: MutableList<DocumentDto>) {
    adapter = ProfileDocumentsListAdapter(documentsList, presenter)
    recyclerManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.documentsList.layoutManager = recyclerManager
    binding.documentsList.adapter = adapter
  }

  override fun showDocument(pdfOpenIntent: Intent) {
    startActivity(pdfOpenIntent)
  }

  override fun askForPermissions() {
    // The helper gets the launcher to request missing permissions, plus callbacks for the granted,
    // denied and rationale outcomes.
    permissionsUtil.checkPermissions(Permissions.basicPermissions(), launcher, ::onGrantedPermission, ::onDeniedPermission, ::onRationalePermission)
  }

  private fun onGrantedPermission() {
    // Passing false makes the presenter fetch the document stored by the last row selection
    // instead of checking permissions again.
    presenter.downloadDocument(false)
  }

  private fun onDeniedPermission() {
  }

  private fun onRationalePermission() {
    Snackbar.make(requireView(), getString(R.string.profile_documents_permission_snack_bar_text), Snackbar.LENGTH_LONG).show()
  }

  override fun showSkeleton() {
    // Uses the skeleton layout as a placeholder over the scroll view; the presenter removes it
    // through hideSkeleton once a page loads or fails.
    addViewToSkeletonArray(binding.profileDocumentsDisplayScroll, R.layout.skeleton_documents_list)
  }

  private fun setOnActivityComns() {
    (activity as ProfileDocumentsDisplayActivity).setOnActivityComns(this)
  }

  override fun setOnFragmentComns(onFragmentComns: ProfileDocumentsDisplayContract.OnFragmentComns) {
  }

  /**
   * A missing intent, missing extras or missing filter extra all give null, which makes the
   * presenter restore the default date range and clear the type.
   */
  override fun reloadDocuments(data: Intent?) {
      val bundle: Bundle? = data?.extras
      presenter.setDocumentFilter(bundle?.getParcelable<DocumentFilterBO>("DOCUMENTS_FILTER_DOCUMENT_EXTRA"))
  }
}
