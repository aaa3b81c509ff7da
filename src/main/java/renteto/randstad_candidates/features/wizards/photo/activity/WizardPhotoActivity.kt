/*
 * Runs the photo wizard screen: a presenter decides each step, and this activity carries it out by
 * showing fragments, launching the photo picker, camera, permission requests and a square crop
 * screen, and finally returning a result code. Fragments report events through the comns
 * interfaces wired in onAttachFragment, and the activity forwards each one to the presenter.
 * Picked or captured images reach the presenter through processPhotoResult, and the cropped output
 * is shown in the upload progress fragment. Both the camera and the crop step read their output
 * Uri from ImageProfileCacheUtil, so that cache must be set before either is launched, and
 * finishWithResult deletes it. Tags of loaded fragments are recorded so that a system back press
 * can be routed by whichever one is visible.
 */
package renteto.randstad_candidates.features.wizards.photo.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater

import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ActivityWizardPhotoBinding
import renteto.randstad_candidates.features.wizards.photo.sourceselector.WizardPhotoSourceSelectorContract
import renteto.randstad_candidates.features.wizards.photo.sourceselector.WizardPhotoSourceSelectorFragment
import renteto.randstad_candidates.features.wizards.photo.uploadprogress.WizardPhotoUploadProgressContract
import renteto.randstad_candidates.features.wizards.photo.uploadprogress.WizardPhotoUploadProgressFragment
import renteto.randstad_candidates.features.wizards.photo.welcome.WizardPhotoWelcomeContract
import renteto.randstad_candidates.features.wizards.photo.welcome.WizardPhotoWelcomeFragment
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.ImageProfileCacheUtil
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.enumerables.PhotoSourceSelectionType
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode

/**
 * Implements the presenter's view and the three fragment comns interfaces, so fragments reach the
 * presenter only through this activity.
 */
@AndroidEntryPoint
class WizardPhotoActivity : Hilt_WizardPhotoActivity(),
    WizardPhotoContract.View,
    WizardPhotoWelcomeContract.FragmentComns,
    WizardPhotoSourceSelectorContract.FragmentComns,
    WizardPhotoUploadProgressContract.FragmentComns {

    /**
     * Assigned in onCreate before setContentView; nothing reads it earlier.
     */
    private lateinit var binding: ActivityWizardPhotoBinding

    /**
     * Field-injected by Hilt and used from onCreate onward, including inside the launcher
     * callbacks.
     */
    @Inject
    lateinit var wizardPhotoPresenter: WizardPhotoContract.Presenter

    @Inject
    lateinit var permissionsUtil: PermissionsUtil

    /**
     * Tags in the order the fragments were first loaded, with no duplicates; only the welcome and
     * upload progress fragments are added, never the source selector.
     */
    private var fragmentsWizardPhotoLoaded = ArrayList<String>()

    /**
     * A cancelled crop, or a result without data, is dropped here without any message.
     */
    private val cropImageLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { intent-> processCropIntent(it.resultCode, intent) }
        }
    }
    /**
     * Forwards the login result only when the returned Intent is non-null.
     */
    private val loginRequestLauncher =
        registerForActivityResult(StartActivityForResult()) { activityResult: ActivityResult ->
            activityResult.data?.let { wizardPhotoPresenter.processLogin(activityResult.resultCode, it) }
        }
    /**
     * The camera writes to the EXTRA_OUTPUT Uri, so the returned Intent is ignored and the cached
     * Uri is passed with whatever result code came back.
     */
    private val cameraImageLauncher =
        registerForActivityResult(StartActivityForResult()) { activityResult: ActivityResult ->
            ImageProfileCacheUtil.getProfileImageCache()?.let {
                wizardPhotoPresenter.processPhotoResult(activityResult.resultCode, it)
            }
        }
    /**
     * Both the result Intent and its data Uri must be present; a cancelled pick has neither, so
     * nothing is forwarded.
     */
    private val oldPickImageLauncher =
        registerForActivityResult(StartActivityForResult()) { activityResult: ActivityResult ->
            activityResult.data?.let { intent ->
                intent.data?.let { selectedImageUri ->
                    wizardPhotoPresenter.processPhotoResult(activityResult.resultCode, selectedImageUri)
                }
            }
        }

    /**
     * This contract returns only a Uri, null on cancel, so a non-null pick is reported as
     * RESULT_OK.
     */
    private val newPickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { wizardPhotoPresenter.processPhotoResult(RESULT_OK, it) }
        }
    /**
     * The granted-per-permission map goes back to PermissionsUtil, the same object that launches
     * this in requestPermissions.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionsUtil.requestPermission(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWizardPhotoBinding.inflate(LayoutInflater.from(this))
        // Pads the root's bottom by the navigation bar height while keeping the other paddings;
        // the insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
        setContentView(binding.root)
        // Called after setContentView so that the container from getContainerId exists before the
        // presenter shows any fragment.
        wizardPhotoPresenter.onCreate()
    }

    /**
     * A missing extra, or one that is null, falls back to WIZARD_FLOW.
     */
    override fun getExtras(): WizardPhotoMode =
        (intent.getSerializableExtra("WIZARD_PHOTO_MODE_EXTRA") as WizardPhotoMode?) ?: WizardPhotoMode.WIZARD_FLOW

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Fragments restored by the fragment manager are attached here too, so their comns link is
        // set again after recreation.
        when (fragment) {
            is WizardPhotoWelcomeFragment -> fragment.setFragmentComns(this)

            is WizardPhotoSourceSelectorFragment -> fragment.setFragmentComns(this)

            is WizardPhotoUploadProgressFragment -> fragment.setFragmentComns(this)
        }

    }

    override fun loadWelcomeFragment(wizardPhotoMode: WizardPhotoMode) {
        // The tag is recorded before showing, so getCurrentFragmentTag can find the fragment once
        // it is visible.
        addFragmentLoadedToFlow("WIZARD_PHOTO_FRAGMENT_WELCOME")
        show(
            WizardPhotoWelcomeFragment.newInstance(wizardPhotoMode),
            false,
            "WIZARD_PHOTO_FRAGMENT_WELCOME",
            true
        )
    }

    override fun loadSelectorFragment() {
        // Shown through its own show call and not recorded, so back presses never report its tag.
        WizardPhotoSourceSelectorFragment().show(
            supportFragmentManager,
            "WIZARD_PHOTO_FRAGMENT_SOURCE_SELECTOR"
        )
    }

    /**
     * A tag already present keeps its first position; loading it again does not move it to the
     * end.
     */
    fun addFragmentLoadedToFlow(fragmentTag: String) {
        if (!fragmentsWizardPhotoLoaded.contains(fragmentTag)) {
            fragmentsWizardPhotoLoaded.add(fragmentTag)
        }
    }

    // The last loaded fragment that is currently added and visible wins.
    fun getCurrentFragmentTag(): String {
        // Stays empty when no tracked fragment is both added and visible, and onBackPressed then
        // sends the empty tag to the presenter. Example: welcome loaded first and upload progress
        // second; if both are visible, the upload progress tag is returned because it comes later
        // in the list.
        var currentFragmentTag = ""
        fragmentsWizardPhotoLoaded.forEach {
            val fragment = supportFragmentManager.findFragmentByTag(it)
            if (fragment != null && fragment.isAdded && fragment.isVisible) {
                currentFragmentTag = it
            }
        }
        return currentFragmentTag
    }

    override fun navigateToPickFile() {
        // Chooses between the system photo picker and the GET_CONTENT chooser, using the
        // application context for the check.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(RandstadApplication.getContext())) {
            launchPhotoPicker()
        } else {
            launchOldPhotoPicker()
        }
    }

    private fun launchPhotoPicker() {
        newPickImageLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    // Fallback for devices without the system photo picker.
    private fun launchOldPhotoPicker() {
        val mimeTypes: Array<String> = arrayOf("image/jpg", "image/jpeg", "image/png")
        val sIntent = Intent(Intent.ACTION_GET_CONTENT)
        sIntent.addCategory(Intent.CATEGORY_OPENABLE)
        sIntent.type = "image/*"
        sIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        sIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        sIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        oldPickImageLauncher.launch(Intent.createChooser(sIntent, "Select document"))
    }

    override fun navigateToCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no camera app, launching would throw ActivityNotFoundException, so the presenter
        // shows its error dialog instead.
        if (intent.resolveActivity(packageManager) == null) {
            wizardPhotoPresenter.showPickErrorDialog()
        } else {
            // The camera writes the full image to the cache Uri, which is the same Uri
            // cameraImageLauncher later reads.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageProfileCacheUtil.getProfileImageCache())
            intent.putExtra("return-data", true)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cameraImageLauncher.launch(intent)
        }
    }

    override fun finishWithResult(resultCode: ResultCodeTypes) {
        // The result is set before finish so the caller receives it; the enum's resultCode
        // supplies the integer, with an empty Intent.
        setResult(resultCode.resultCode, Intent())
        // The cached image file is removed when the wizard ends.
        ImageProfileCacheUtil.deleteCache()
        finish()
    }

    override fun createImageCache() {
        ImageProfileCacheUtil.createFileForCache(this)
    }

    /**
     * Replaces the default back behaviour; the presenter decides, using the tag of the visible
     * fragment.
     */
    override fun onBackPressed() {
        wizardPhotoPresenter.onBack(getCurrentFragmentTag())
    }

    /**
     * Fragments supply their own tag, unlike the system back path, which has to look it up.
     */
    override fun onBack(fragmentTag: String) {
        wizardPhotoPresenter.onBack(fragmentTag)
    }

    override fun onNext(fragmentTag: String) {
        wizardPhotoPresenter.onNext(fragmentTag)
    }

    override fun onPhotoSourceSelection(selection: PhotoSourceSelectionType) {
        wizardPhotoPresenter.onPhotoSourceSelected(selection)
    }

    /**
     * On success, the crop output becomes the cached profile image and is shown in the upload
     * progress fragment along with its file name; a missing output or any other result code shows
     * the pick error dialog.
     */
    private fun processCropIntent(resultCode: Int, intent: Intent) {
        if (resultCode == RESULT_OK) {
            UCrop.getOutput(intent)?.let {
                ImageProfileCacheUtil.setProfileImageCache(it)
                addFragmentLoadedToFlow("WIZARD_PHOTO_FRAGMENT_UPLOAD_PROGRESS")
                show(
                    WizardPhotoUploadProgressFragment.newInstance(
                        it,
                        FilePath.getFileName(this, it)
                    ),
                    false,
                    "WIZARD_PHOTO_FRAGMENT_UPLOAD_PROGRESS",
                    true
                )
            } ?: run {
                wizardPhotoPresenter.showPickErrorDialog()
            }
        } else {
            wizardPhotoPresenter.showPickErrorDialog()
        }
    }

    /**
     * Returns true only if every permission in the array is already granted.
     */
    override fun checkPermission(permissionsRequired: Array<String>): Boolean =
        hasPermissions(this, permissionsRequired)

    override fun requestPermissions(permissionsRequired: Array<String>) {
        // Granted and denied outcomes report true or false to the presenter; in the third case
        // PermissionsUtil chooses, a long snackbar explains the permission.
        permissionsUtil.checkPermissions(permissionsRequired, launcher, {
            wizardPhotoPresenter.onRequestPermissionResult(true)
        }, {
            wizardPhotoPresenter.onRequestPermissionResult(false)
        }, {
            Snackbar
                .make(
                    window.decorView.rootView,
                    getString(R.string.wizard_photo_upload_permission_snack_bar_text),
                    Snackbar.LENGTH_LONG
                )
                .show()
        })
    }

    override fun navigateToCropImage(uri: Uri) {
        val options: UCrop.Options = getUCropOptions()
        // The cache Uri is the crop destination; if it is null, no Intent is built and the crop
        // screen is not launched.
        val intent = ImageProfileCacheUtil.getProfileImageCache()?.let { destinationUri ->
            UCrop.of(uri, destinationUri)
                .withOptions(options)
                .withAspectRatio(1.0F, 1.0F)
                .getIntent(this)
        }
        intent?.let { cropImageLauncher.launch(it) }
    }

    /**
     * Sets a circular dimmed overlay, free-style cropping, no bottom controls or grid, a visible
     * frame, and a black toolbar with white widgets and an empty title.
     */
    private fun getUCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setCircleDimmedLayer(true)
        options.setFreeStyleCropEnabled(true)
        options.setHideBottomControls(true)
        options.setShowCropGrid(false)
        options.setShowCropFrame(true)
        options.setToolbarColor(ContextCompat.getColor(this, R.color.black))
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white))
        options.setToolbarTitle("")
        return options
    }

    /**
     * The layout container that fragments from show are placed into.
     */
    override fun getContainerId(): Int {
        return R.id.wizard_photo_container
    }

    companion object {
        // True only when every requested permission is already granted.
        fun hasPermissions(context: Context, permissionsRequired: Array<out String>) =
            permissionsRequired.all { permission ->
                ContextCompat.checkSelfPermission(
                    context, permission
                ) == PackageManager.PERMISSION_GRANTED
            }
    }
}
