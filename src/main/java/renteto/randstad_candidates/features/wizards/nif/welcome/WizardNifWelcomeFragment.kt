/*
 * Shows the first step of the NIF wizard and passes its close, make-photo and select-document taps
 * to the injected presenter, which answers through this view's methods. The presenter's onStart,
 * called from this fragment's onStart, calls bindActions, so listeners are attached only after
 * onCreateView has inflated binding. A photo tap goes through the camera permission check and,
 * when granted, asks the host to show the camera step. A document tap opens the system content
 * picker. Showing the camera step, handing over a document and closing the wizard all go through
 * activityCallback.
 */
package renteto.randstad_candidates.features.wizards.nif.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardNifWelcomeBinding
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerContract
import renteto.randstad_candidates.features.wizards.nif.camera.WizardNifCameraFragment
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil

@AndroidEntryPoint
class WizardNifWelcomeFragment : Hilt_WizardNifWelcomeFragment(), WizardNifWelcomeContract.View {

    @Inject
    internal lateinit var welcomePresenter: WizardNifWelcomeContract.Presenter

    @Inject
    internal lateinit var permissionsUtil: PermissionsUtil

    private lateinit var binding: FragmentWizardNifWelcomeBinding

    /**
     * Must be set through setActivityCallback before any button is tapped.
     */
    private lateinit var activityCallback: WizardNifContainerContract.OnActivityCallback

    /**
     * Created as the fragment is constructed, since registerForActivityResult must be called
     * before the fragment is created; the map of each permission to its granted flag is handed to
     * permissionsUtil.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionsUtil.requestPermission(it)
        }

    /**
     * The picked file is sent whole as the front side (anverse) of the NIF, then uploaded.
     */
    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                // A cancelled picker gives a null uri and a failed read gives a null string; in
                // either case nothing is stored or uploaded.
                KUtilsFile.getFileBase64(requireContext(), it)?.let { fileData ->
                    activityCallback.setNifDocument(fileData, it, KUtilsFile.getFileExtension(it, context))
                    activityCallback.uploadNifDocument()
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWizardNifWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        welcomePresenter.onStart()
    }

    override fun bindActions() {
        binding.wizardNifWelcomeClose.setOnClickListener { welcomePresenter.onCloseClick() }
        binding.wizardNifWelcomeMakePhoto.setOnClickListener { welcomePresenter.onMakePhotoClick() }
        binding.wizardNifWelcomeSelectDocument.setOnClickListener { welcomePresenter.onSelectDocumentClick() }
    }

    override fun requestCameraPermission() {
        // Only the first of the three callbacks reports a grant; the other two both report a
        // denial.
        permissionsUtil.checkPermissions(
            Permissions.photoPermissions(),
            permissionLauncher,
            { welcomePresenter.onCameraPermissionResult(true) },
            { welcomePresenter.onCameraPermissionResult(false) },
            { welcomePresenter.onCameraPermissionResult(false) }
        )
    }

    override fun navigateToCamera() {
        activityCallback.navigateTo(WizardNifCameraFragment(), "WIZARD_NIF_CAMERA_FRAGMENT")
    }

    override fun navigateToDocumentPicker() {
        documentLauncher.launch("*/*")
    }

    override fun finishWizard() {
        activityCallback.finishActivity()
    }

    fun setActivityCallback(activityCallback: WizardNifContainerContract.OnActivityCallback) {
        this.activityCallback = activityCallback
    }
}
