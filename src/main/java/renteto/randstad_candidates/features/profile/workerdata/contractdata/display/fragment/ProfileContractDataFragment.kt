/*
 * Shows the worker's contract data and identification-document section, leaving all decisions to
 * an injected presenter. onStart and onResume are forwarded to the presenter, which fills the
 * fields through the update methods and requests navigation. Both edit screens go through one
 * activity-result launcher, so an OK result makes the presenter reload the data. The document
 * download first passes a permission check whose result launcher reports back to permissionsUtil.
 * Both launchers are registered as property initializers, because registerForActivityResult must
 * be called before the fragment is created.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.FragmentMainProfileContractDataBinding
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataActivity
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity.EditProfileContractDataContainerActivity
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerActivity
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil

@AndroidEntryPoint
class ProfileContractDataFragment : Hilt_ProfileContractDataFragment(), ProfileContractDataContract.View, RandstadFormSectionDisplayView.OnEditButtonListener, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

    /**
     * Shared by the contract-data and address edit screens; only RESULT_OK triggers a reload, so a
     * cancelled edit leaves the shown values unchanged.
     */
    private var profileEditActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            profileContractDataPresenter.getContractData()
        }
    }

    /**
     * Hands the per-permission grant map back to permissionsUtil so it can continue the check
     * started in askForPermissions.
     */
    private val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        permissionsUtil.requestPermission(it)
    }

    /**
     * Set in onCreateView; onStart and onResume come later in the lifecycle, so presenter
     * callbacks find it ready.
     */
    private lateinit var binding: FragmentMainProfileContractDataBinding

    @Inject
    lateinit var profileContractDataPresenter: ProfileContractDataContract.Presenter

    @Inject
    internal lateinit var permissionsUtil: PermissionsUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager attaches the returned root
        // itself.
        binding = FragmentMainProfileContractDataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment becomes started, not only on first creation.
        profileContractDataPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        profileContractDataPresenter.onResume()
    }

    override fun bindActions() {
        // The empty-document tile and the document section's edit button lead to the same
        // presenter action.
        binding.profileContractDataDocumentEmpty.root.setOnClickListener {
            profileContractDataPresenter.onEditIdentificationDocument()
        }
        // The button does not download directly: the permission check calls onGrantedPermission,
        // which asks the presenter to download.
        binding.profileContractDataDocumentDownload.contractDataDownloadDocumentButton.setOnClickListener { askForPermissions() }
        // The three sections share this fragment as their edit listener, and onEditButtonClick
        // tells them apart by section title.
        binding.profileContractDataDocumentEdit.setCallback(this)
        binding.profileContractDataEdit.setCallback(this)
        binding.profileContractDataAddressEdit.setCallback(this)
    }

    override fun navigateToNifWizard() {
        val intent = Intent(context, WizardNifContainerActivity::class.java)
        startActivity(intent)
    }

    /**
     * Tries a chooser for the local file URI first, then falls back to opening public_url, and
     * reports an error through the presenter when neither can start.
     */
    override fun openDownloadedFile(docDownloadDto: DocDownloadDto) {
        val myIntent = Intent(Intent.ACTION_VIEW)
        myIntent.setDataAndType(docDownloadDto.fileUri, docDownloadDto.mimeType)
        // Lets the receiving app read the content URI without holding a storage permission of its
        // own.
        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intentChooser = Intent.createChooser(myIntent, getString(R.string.document_picker_open_file_text))
        // With no attached context the safe-call chain yields null, which sends control to the web
        // fallback.
        if (context?.packageManager?.let { intentChooser.resolveActivity(it) } != null) {
            try {
                startActivity(intentChooser)
            } catch (e: ActivityNotFoundException) {
                profileContractDataPresenter.showOpenDocumentError()
            }
        } else {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(docDownloadDto.public_url))
            if (context?.packageManager?.let { webIntent.resolveActivity(it) } != null) {
                startActivity(webIntent)
            } else {
                profileContractDataPresenter.showOpenDocumentError()
            }
        }
    }

    override fun askForPermissions() {
        // permissionsUtil calls back with one of the three handlers below, depending on the
        // outcome of the check.
        permissionsUtil.checkPermissions(Permissions.basicPermissions(), launcher, ::onGrantedPermission, ::onDeniedPermission, ::onRationalePermission)
    }

    private fun onGrantedPermission() {
        // Passes isLicense = false.
        profileContractDataPresenter.downloadDocument(false)
    }

    private fun onDeniedPermission() {
        //TODO: No esta claro si se deberia mostrar nada en este caso
    }

    private fun onRationalePermission() {
        // Shown when the system asks for a rationale; the long duration gives the user time to
        // read why access is needed.
        Snackbar.make(requireView(), getString(R.string.profile_documents_permission_snack_bar_text), BaseTransientBottomBar.LENGTH_LONG).show()
    }

    /**
     * Dispatch compares the clicked title against each section's current title, top to bottom. If
     * two sections shared a title, the first matching branch would win. A title matching none does
     * nothing.
     */
    override fun onEditButtonClick(sectionTitle: String) {
        when (sectionTitle) {
            binding.profileContractDataEdit.sectionTitle -> profileContractDataPresenter.onEditContractData()
            binding.profileContractDataAddressEdit.sectionTitle -> profileContractDataPresenter.onEditAddress()
            binding.profileContractDataDocumentEdit.sectionTitle -> profileContractDataPresenter.onEditIdentificationDocument()
        }
    }

    override fun updateBankAccount(bankAccount: String?) {
        // The value is forwarded as given, including null.
        binding.profileContractDataBankAccount.setValueText(bankAccount)
    }

    override fun updateInsuranceNumber(insuranceNumber: String?) {
        binding.profileContractDataInsuranceNumber.setValueText(insuranceNumber)
    }

    override fun updateGender(gender: String?) {
        binding.profileContractDataGender.setValueText(gender)
    }

    override fun updateAddedDocument(added: Boolean) {
        // For example, added = true gives the empty tile GONE and the download panel VISIBLE.
        binding.profileContractDataDocumentEmpty.root.visibility = if (added) View.GONE else View.VISIBLE
        binding.profileContractDataDocumentDownload.root.visibility = if (added) View.VISIBLE else View.GONE
    }

    override fun updateAddress(address: String?) {
        binding.profileContractDataAddress.setValueText(address)
    }

    override fun editProfileContractData(bundle: Bundle) {
        val intent = Intent(context, EditProfileContractDataContainerActivity::class.java)
        intent.putExtras(bundle)
        // CLEAR_TOP removes activities above an existing instance of the edit screen instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        profileEditActivityLauncher.launch(intent)
    }

    override fun navigateToEditAddress(bundle: Bundle) {
        val intent = Intent(context, EditProfilePersonalDataActivity::class.java)
        intent.putExtras(bundle)
        // Same launcher as contract editing, so a successful address edit also reloads all
        // contract data.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        profileEditActivityLauncher.launch(intent)
    }

    override fun onBack() {
        activity?.onBackPressed()
    }

    /**
     * Routes the toolbar's back button through the same path as a presenter-requested back.
     */
    override fun onBackClick() = onBack()

    override fun showSkeleton() {
        // Hands the form container and its skeleton layout to the inherited addViewToSkeletonArray
        // helper.
        addViewToSkeletonArray(binding.profileContractDataContainer, R.layout.skeleton_display_contract_data_form_list)
    }
}
