/*
 * Shows the list of finished tests and opens test reports or downloaded files, leaving the
 * decisions to the injected presenter. The activity inflates its binding and then hands control to
 * the presenter. The presenter calls back through the View methods to read extras, attach the
 * adapter, toggle the list and empty states and request permissions. Permission results go from
 * the launcher into PermissionsUtil, which runs the granted, denied or rationale callback, and a
 * grant asks the presenter for the test URL.
 */
package renteto.randstad_candidates.features.profile.tests.finished

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityProfileFinishedTestsBinding
import renteto.randstad_candidates.features.profile.tests.TestListAdapter
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil

@AndroidEntryPoint
class ProfileFinishedTestsActivity : Hilt_ProfileFinishedTestsActivity(), ProfileFinishedTestsContract.View, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  lateinit var binding: ActivityProfileFinishedTestsBinding

  @Inject
  internal
  lateinit var presenter: ProfileFinishedTestsContract.Presenter

  @Inject
  internal
  lateinit var permissionsUtil: PermissionsUtil


  /**
   * Registered as a property so it exists before the activity starts, as the activity result API
   * requires; the callback reads permissionsUtil only when a result arrives, after injection has
   * set it.
   */
  private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
    permissionsUtil.requestPermission(it)
  }


  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    binding = ActivityProfileFinishedTestsBinding.inflate(layoutInflater)
    // Only the bottom padding takes the navigation bar inset, so the list is not drawn under that
    // bar; the insets are returned unconsumed so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
      insets
    }
    setContentView(binding.root)
    // Called after setContentView so that View callbacks which touch binding views find them
    // already inflated.
    presenter.onCreate()
  }


  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  //Permissions

  override fun askForPermissions() {
    permissionsUtil.checkPermissions(
      Permissions.basicPermissions(),
      launcher,
      ::onGrantedPermission,
      ::onDeniedPermission,
      ::onRationalePermission
    )
  }

  private fun onGrantedPermission() {
    presenter.getAdnTestUrl()
  }

  private fun onRationalePermission() {
    Snackbar.make(window.decorView.rootView, getString(R.string.payroll_permission_snack_bar_text), Snackbar.LENGTH_LONG).show()
  }

  private fun onDeniedPermission() {
    // stay on the same page
  }

  override fun getExtras() {
    // Only the presence of the extra matters; its value is never read.
    val isMagnetFinishedTestRequest = intent.hasExtra("FINISHED_TEST_FRAGMENT_EXTRA")
    presenter.setIsMagnetFinishedTestRequest(isMagnetFinishedTestRequest)
  }

  override fun onStartRecycler(testListAdapter: TestListAdapter) {
    binding.profileFinishedTestsRecycler.layoutManager = LinearLayoutManager(this)
    binding.profileFinishedTestsRecycler.adapter = testListAdapter
  }

  override fun initializeListeners() {
    binding.profileFinishedTestsCollapsedToolbarLayout.setCallback(this)
  }

  override fun showSkeleton() {
    addViewToSkeletonArray(binding.profileFinishedTestsRecycler, R.layout.skeleton_card_view_list)
  }

  override fun setListVisibility(visible: Boolean) {
    binding.profileFinishedTestsRecycler.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setEmptyVisibility(visible: Boolean) {
    binding.profileFinishedTestsEmpty.visibility = if (visible) View.GONE else View.VISIBLE
  }

  override fun getContainerId() = 0

  override fun showTestReport(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
  }

  override fun openDownloadedFile(docDownloadDto: DocDownloadDto) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(docDownloadDto.fileUri, docDownloadDto.mimeType)
    // Grants the app that handles the intent read access to the file URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val intentChooser = Intent.createChooser(intent, "Open File")
    // If no app can open the local file with its MIME type, the code falls back to viewing the
    // public URL, and it reports an error only if that intent also has no handler.
    if (intentChooser.resolveActivity(packageManager) == null) {
      val pdfOpenIntent = Intent(Intent.ACTION_VIEW, Uri.parse(docDownloadDto.publicUrl))
      if (pdfOpenIntent.resolveActivity(packageManager) != null) {
        presenter.processFeaturePendingRating()
        startActivity(pdfOpenIntent)
      } else {
        presenter.showFileDownloadError()
      }
    } else {
      try {
        // The pending rating is processed before the launch, so it still happens when
        // startActivity then throws and the error path runs.
        presenter.processFeaturePendingRating()
        startActivity(intentChooser)
      } catch (e: ActivityNotFoundException) {
        presenter.showFileDownloadError()
      }
    }
  }

}
