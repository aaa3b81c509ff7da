/*
 * Shows the candidate's CV list as a passive view. Lifecycle, back press, row and menu events go
 * to an injected presenter, which drives the screen back through View methods such as
 * onStartRecycler, startListeners and setSubtitle. The adapter takes its row count and row content
 * from the same presenter. Downloads go through presenter.downloadCv: the bottom menu passes true
 * and the granted-permission callback passes false. Opening a downloaded file first tries an app
 * for the local file, then the public URL, and reports failure through a presenter dialog.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityCvListBinding
import renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker.AddCvPickerActivity
import renteto.randstad_candidates.features.myrandstad.cvlist.menubottom.CvListMenuBottomContract
import renteto.randstad_candidates.features.myrandstad.cvlist.menubottom.CvListMenuBottomFragment
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil

@AndroidEntryPoint
class CvListActivity : Hilt_CvListActivity(),
  CvListContract.View,
  CvListMenuBottomContract.OnMenuBottomCallback,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  /**
   * Inflated in onCreate; because it is lateinit, any View method that touches it before then
   * throws.
   */
  private lateinit var binding: ActivityCvListBinding

  @Inject
  internal lateinit var permissionsUtil: PermissionsUtil

  /**
   * Stays null until the presenter calls startBottomFragment, so showOptionsMenu and
   * hideBottomMenu do nothing before that.
   */
  private var menuBottomFragment: CvListMenuBottomFragment? = null

  private lateinit var recyclerManager: LinearLayoutManager

  private lateinit var cvListAdapter: CvListAdapter

  @Inject
  internal lateinit var presenter: CvListContract.Presenter

  /**
   * Both launchers are registered as field initializers, so registration happens before the
   * activity starts, as the Activity Result API requires.
   */
  private val addCvPickerActivity =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

  /**
   * Hands the map of permission name to granted flag back to permissionsUtil, which started the
   * request in askForPermissions.
   */
  private val launcher =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
      permissionsUtil.requestPermission(permissions)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityCvListBinding.inflate(layoutInflater)

    setContentView(binding.root)

    // Called after setContentView because the presenter's calls back into View methods use
    // binding.
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()

    presenter.onResume()
  }

  override fun startListeners() {
    binding.cvListToolbar.setCallback(this)

    binding.cvListUploadButton.setOnClickListener { launchAddCvActivity() }
  }

  private fun launchAddCvActivity() {
    val intent = Intent(this, AddCvPickerActivity::class.java)
    addCvPickerActivity.launch(intent)
  }

  override fun onStartRecycler() {
    // The adapter's constructor passes itself to the presenter through onBindCvListAdapter.
    cvListAdapter = CvListAdapter(presenter)

    recyclerManager = LinearLayoutManager(this)
    binding.cvListMainRecycler.layoutManager = recyclerManager
    binding.cvListMainRecycler.adapter = cvListAdapter
  }

  override fun startBottomFragment() {
    menuBottomFragment = CvListMenuBottomFragment(this)
  }

  override fun askForPermissions() {
    // Only the granted path continues, by asking the presenter to download again with false.
    permissionsUtil.checkPermissions(
      Permissions.basicPermissions(),
      launcher,
      ::onGrantedPermission,
      ::onDeniedPermission,
      ::onRationalePermission
    )
  }

  private fun onGrantedPermission() {
    presenter.downloadCv(false)
  }

  private fun onDeniedPermission() {
  }

  private fun onRationalePermission() {
    // Anchored to the decor view's root, so it shows over the whole window.
    Snackbar.make(
      this.window.decorView.rootView,
      getString(R.string.payroll_permission_snack_bar_text),
      Snackbar.LENGTH_LONG
    ).show()
  }

  override fun openDownloadedFile(docDownloadDto: DocDownloadDto) {
    var finalUri: Uri
    // Inside apply, this is the Intent, while resources, packageManager and startActivity still
    // resolve to the activity.
    Intent(Intent.ACTION_VIEW).apply {
      setDataAndType(docDownloadDto.fileUri, docDownloadDto.mimeType)
      // Lets the chosen viewer read the content URI without holding its own permission to it.
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      val chooser = Intent.createChooser(this, resources.getString(R.string.openFile))
      // Checking first makes the public URL fallback run when nothing can open the file locally;
      // the catch still turns a launch failure into the error dialog.
      if (chooser.resolveActivity(packageManager) != null) {
        try {
          startActivity(chooser)
        } catch (exception: ActivityNotFoundException) {
          presenter.createErrorOpeningFileDialog()
        }
      } else {
        // No app can open the local file, fall back to the public url
        finalUri = Uri.parse(docDownloadDto.public_url);
        // A plain VIEW intent on the URL, with no MIME type and no read grant.
        val openPdfIntent = Intent(Intent.ACTION_VIEW, finalUri)
        if (openPdfIntent.resolveActivity(packageManager) != null) {
          startActivity(openPdfIntent)
        } else {
          presenter.createErrorOpeningFileDialog()
        }
      }
    }
  }

  override fun hideBottomMenu() {
    menuBottomFragment?.dismiss()
  }

  /**
   * Does not call super, so the activity stays open until the presenter answers with
   * onBack(resultCode, bundle).
   */
  override public fun onBackPressed() {
    presenter.onBack()
  }

  /**
   * Returns the presenter's bundle to the caller as result extras, then closes.
   */
  override public fun onBack(resultCode: Int, bundle: Bundle) {
    val intent = Intent()
    intent.putExtras(bundle)
    setResult(resultCode, intent)
    finish()
  }

  override fun getContainerId(): Int {
    return 0
  }

  override fun setActivityResult(resultCode: Int, data: Int) {

  }

  override fun setSubtitle(stringResourceId: Int) {
    binding.cvListSubtitle.text = getText(stringResourceId)
  }

  override fun enableUploadButton(enabled: Boolean) {
    binding.cvListUploadButton.isEnabled = enabled
    // The disabled look comes from a separate drawable, so the background is swapped together with
    // isEnabled.
    binding.cvListUploadButton.background = ContextCompat.getDrawable(this, getButtonDrawable(enabled))
  }

  override fun showOptionsMenu() {
    // The fragment's own tag is reused as the transaction tag.
    menuBottomFragment?.show(supportFragmentManager, menuBottomFragment?.tag)
  }

  override fun onMenuDownloadClick() {
    presenter.downloadCv(true)
  }

  override fun onMenuDeleteClick() {
    presenter.menuDeleteClick()
  }

  override fun setButtonText(textId: Int) {
    binding.cvListUploadButton.text = getText(textId)
  }

  override fun setCvListFullCard(isViewVisible: Boolean) {
    if (isViewVisible) {
      binding.cvCountCard.visibility = View.VISIBLE
    } else {
      binding.cvCountCard.visibility = View.GONE
    }
  }

  /**
   * Handled here; the presenter is not told about a cancel.
   */
  override fun onMenuCancelClick() {
    hideBottomMenu()
  }

  private fun getButtonDrawable(enabled: Boolean) = if (enabled) {
    R.drawable.button_blue_rounded_corners
  } else {
    R.drawable.button_blue_disable_rounded_corners
  }

}
