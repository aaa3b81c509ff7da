/*
 * Hosts the video wizard as the View side of WizardVideoContract. The injected presenter is
 * started in onCreate and then drives navigation by calling the load methods here. Each load
 * method records a step tag and shows a new fragment in the container. Fragments get this activity
 * as their listener through an attach listener, and their events (record, pick, upload, cancel,
 * next, finish) are forwarded to the presenter or close the wizard. File picking and permission
 * requests use result launchers registered at construction. The screen is kept on only between
 * onResume and onPause.
 */
package renteto.randstad_candidates.features.wizards.video.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityWizardVideoBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.wizards.video.WizardVideoFinishFragment
import renteto.randstad_candidates.features.wizards.video.camera.WizardVideoCameraFragment
import renteto.randstad_candidates.features.wizards.video.example.WizardVideoExampleContract.OnFragmentComns as WizardVideoExampleOnFragmentComns
import renteto.randstad_candidates.features.wizards.video.example.WizardVideoExampleFragment
import renteto.randstad_candidates.features.wizards.video.info.WizardVideoInfoContract.OnFragmentComns as WizardVideoInfoOnFragmentComns
import renteto.randstad_candidates.features.wizards.video.info.WizardVideoInfoFragment
import renteto.randstad_candidates.features.wizards.video.preview.WizardVideoPreviewFragment
import renteto.randstad_candidates.features.wizards.video.upload.WizardVideoUploadFragment
import renteto.randstad_candidates.features.wizards.video.welcome.WizardVideoWelcomeContract.OnWizardVideoWelcomeFragment
import renteto.randstad_candidates.features.wizards.video.welcome.WizardVideoWelcomeFragment
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.enumerables.WizardVideoMode

@AndroidEntryPoint
class WizardVideoActivity : Hilt_WizardVideoActivity(),
    WizardVideoContract.View,
    WizardVideoCameraFragment.OnWizardVideoCameraFragment,
    WizardVideoPreviewFragment.OnWizardVideoPreviewFragment,
    WizardVideoUploadFragment.OnWizardVideoUploadFragment,
    WizardVideoFinishFragment.OnWizardVideoFinishFragment,
    BaseFragmentComns,
    OnWizardVideoWelcomeFragment,
    WizardVideoInfoOnFragmentComns,
    WizardVideoExampleOnFragmentComns {

    /**
     * Holds the step tags in the order they were first shown. Each tag appears at most once.
     */
    private lateinit var fragmentsWizardVideoLoaded: ArrayList<String>
    lateinit var binding: ActivityWizardVideoBinding

    @Inject
    lateinit var permissionsUtil: PermissionsUtil

    @Inject
    lateinit var wizardVideoPresenter: WizardVideoContract.Presenter

    /**
     * The initializer runs during construction, before onCreate, so the list exists before the
     * presenter triggers any load method.
     */
    init {
        fragmentsWizardVideoLoaded = ArrayList()
    }
    override fun getContainerId(): Int = R.id.wizard_video_fragment_container
    /**
     * Result launchers have to be registered before the activity is started, which is why they are
     * property initializers. If the user cancels the picker, the result is a null Uri, which
     * processVideoPickFile ignores.
     */
    private val getContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        processVideoPickFile(uri)
    }

    /**
     * The map from each permission to whether it was granted is handed to permissionsUtil as is.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        permissionsUtil.requestPermission(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before the presenter starts, so every fragment it shows
        // afterwards gets its callback when attached.
        setOnAttachFragmentListener()
        binding = ActivityWizardVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        wizardVideoPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * If the key is missing, the presenter is never given a mode. If the stored value is not a
     * WizardVideoMode, the cast throws.
     */
    override fun getExtras() {
        val extras = intent.extras
        extras?.let {
            if (it.containsKey("WIZARD_VIDEO_MODE_EXTRA")) {
                val wizardVideoMode = it.getSerializable("WIZARD_VIDEO_MODE_EXTRA")
                wizardVideoPresenter.setWizardVideoModeExtra(wizardVideoMode as WizardVideoMode)
            }
        }
    }

    /**
     * Every load method follows the same pattern. It records the tag in the flow list, then shows
     * the fragment under that same tag.
     */
    override fun loadWizardVideoExample() {
        val fragment = WizardVideoExampleFragment()
        addFragmentLoadedToFlowControl("WIZARD_VIDEO_EXAMPLE_FRAGMENT")
        show(fragment, false, "WIZARD_VIDEO_EXAMPLE_FRAGMENT", true)
    }

    override fun loadWizardVideoInfo() {
        val fragment = WizardVideoInfoFragment()
        addFragmentLoadedToFlowControl("WIZARD_VIDEO_INFO_FRAGMENT")
        show(fragment, false, "WIZARD_VIDEO_INFO_FRAGMENT", true)
    }

    private fun setOnAttachFragmentListener() {
        // The when has no else branch, so any other fragment type is attached without a callback.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is WizardVideoWelcomeFragment -> { fragment.setOnWizardVideoIntroFragment(this) }
                is WizardVideoInfoFragment -> { fragment.setFragmentComns(this) }
                is WizardVideoExampleFragment -> { fragment.setFragmentComns(this) }
                is WizardVideoCameraFragment -> { fragment.setOnWizardVideoCameraFragment(this) }
                is WizardVideoPreviewFragment -> { fragment.setOnWizardVideoPreviewFragment(this) }
                is WizardVideoUploadFragment -> { fragment.setOnWizardVideoUploadFragment(this) }
                is WizardVideoFinishFragment -> { fragment.setOnWizardVideoFinishFragment(this) }
            }
        }
    }

    /**
     * This is also reached from onVideoUploadError. Because the tag is already listed, the list
     * does not grow.
     */
    override fun loadWizardVideoWelcome() {
        val fragmentVideoWizardIntro = WizardVideoWelcomeFragment.newInstance()
        addFragmentLoadedToFlowControl("WIZARD_VIDEO_WELCOME_FRAGMENT")
        show(fragmentVideoWizardIntro, false, "WIZARD_VIDEO_WELCOME_FRAGMENT", true)
    }

    override fun loadWizardVideoCamera() {
        val fragmentVideoWizard = WizardVideoCameraFragment.newInstance()
        addFragmentLoadedToFlowControl("WIZARD_VIDEO_CAMERA_FRAGMENT")
        show(fragmentVideoWizard, true, "WIZARD_VIDEO_CAMERA_FRAGMENT", true)
    }

    override fun loadWizardVideoPreview(videoPath: String) {
        val fragmentVideoWizardPreview = WizardVideoPreviewFragment.newInstance(videoPath)
        addFragmentLoadedToFlowControl("WIZARD_VIDEO_PREVIEW_FRAGMENT")
        show(
            fragmentVideoWizardPreview,
            true,
            "WIZARD_VIDEO_PREVIEW_FRAGMENT",
            true
        )
    }

    /**
     * optimizeVideo is passed to the upload fragment unchanged.
     */
    override fun loadWizardVideoUpload(videoUri: Uri, optimizeVideo: Int) {
        val fragmentVideoWizardUpload = WizardVideoUploadFragment.newInstance(videoUri, optimizeVideo)
        addFragmentLoadedToFlowControl("WIZARD_VIDEO_UPLOAD_FRAGMENT")
        show(
            fragmentVideoWizardUpload,
            true,
            "WIZARD_VIDEO_UPLOAD_FRAGMENT",
            true
        )
    }
    override fun loadWizardVideoFinish() {
        val fragmentVideoWizardFinish = WizardVideoFinishFragment.newInstance()
        addFragmentLoadedToFlowControl("WIZARD_VIDEO_FINISH_FRAGMENT")
        show(fragmentVideoWizardFinish, false, "WIZARD_VIDEO_FINISH_FRAGMENT", true)
    }

    /**
     * The contains check keeps the list free of duplicates. For example, welcome, camera, welcome
     * leaves two entries.
     */
    private fun addFragmentLoadedToFlowControl(fragmentName: String) {
        if (!fragmentsWizardVideoLoaded.contains(fragmentName)) {
            fragmentsWizardVideoLoaded.add(fragmentName)
        }
    }

    override fun askForCameraPermissions() {
        // The first two lambdas report true or false to the presenter. The third only shows a long
        // Snackbar with the permission text.
        permissionsUtil.checkPermissions(Permissions.videoPermissions(), launcher, {
            wizardVideoPresenter.onPermissionsGranted(true)
        }, {
            wizardVideoPresenter.onPermissionsGranted(false)
        }, {
            Snackbar.make(
                window.decorView.rootView,
                getString(R.string.video_permission_snack_bar_text),
                Snackbar.LENGTH_LONG
            ).show()
        })
    }

    override fun onRecordVideoClick() {
        wizardVideoPresenter.onWelcomeRecordVideoClick()
    }

    override fun onSelectVideoClick() {
        navigateToPickFile()
    }

    private fun navigateToPickFile() {
        // The picker is filtered by MIME type. checkVideoPickFormat separately checks the file
        // name.
        getContent.launch("video/mp4")
    }

    /**
     * A cancelled pick does nothing. A real pick always reports success along with the Uri and its
     * display name.
     */
    private fun processVideoPickFile(uri: Uri?) {
        uri?.let {
            wizardVideoPresenter.onResultVideoPick(true, it, FilePath.getFileName(this@WizardVideoActivity, it))
        }
    }

    /**
     * The check is case-insensitive. For example, "Clip.MP4" lowercases to "clip.mp4" and passes,
     * while "clip.mov" fails.
     */
    override fun checkVideoPickFormat(formatsVideoAllowed: ArrayList<String>, videoPickUri: Uri): Boolean {
        // Only .mp4 files are accepted, regardless of the allowed formats passed in
        return FilePath.getFileName(this, videoPickUri).lowercase().endsWith(".mp4")
    }

    /**
     * The limit is inclusive. A file whose size equals maxSize is accepted, and one unit more is
     * rejected.
     */
    override fun checkVideoPickSize(maxSize: Int, videoPickUri: Uri): Boolean {
        val size = FilePath.getSize(this@WizardVideoActivity, videoPickUri)
        return size <= maxSize
    }

    override fun closeWizard() {
        // This uses the inherited back handling and bypasses this class's onBackPressed override,
        // which only finishes.
        super.onBackPressed()
    }
    /**
     * A null path from the camera is ignored, so the presenter is not told of a recording.
     */
    override fun onRecordVideoSuccess(videoPath: String?) {
        videoPath?.let { wizardVideoPresenter.onCameraRecordSuccess(it) }
    }

    /**
     * Overridden so that back finishes the activity instead of running the inherited back
     * handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onUploadVideoClick(uri: Uri?) {
        uri?.let { wizardVideoPresenter.onUploadVideoClick(it) }
    }

    /**
     * Cancelling the upload, pressing back in preview and pressing back in camera all end in
     * closeWizard.
     */
    override fun onCancelUploadClick() {
        closeWizard()
    }

    override fun onVideoUploadSuccess() {
        wizardVideoPresenter.onVideoUploaded()
    }

    /**
     * A failed upload restarts from the welcome step rather than closing the wizard.
     */
    override fun onVideoUploadError() {
        loadWizardVideoWelcome()
    }

    override fun onFinishClick() {
        wizardVideoPresenter.onFinishClick()
    }

    /**
     * Sends RESULT_OK with an empty Intent, so the caller learns of success but receives no data.
     */
    override fun setResult() {
        val result = Intent()
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * Fragments report only their own tag. The presenter chooses which step follows.
     */
    override fun onNext(fragmentTag: String) {
        wizardVideoPresenter.onNextPressed(fragmentTag)
    }

    override fun onPreviewFragmentBackPressed() {
        closeWizard()
    }

    override fun onCameraFragmentBackPressed() {
        closeWizard()
    }
}
