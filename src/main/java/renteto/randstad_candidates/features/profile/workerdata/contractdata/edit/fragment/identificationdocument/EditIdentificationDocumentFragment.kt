/*
 * Hosts the inputs for the name, first surname and second surname, and carries out the presenter's
 * instructions on them. The presenter is injected and started from onStart. The host activity must
 * hand over its callback through setActivityCallback before that, because save-button state and
 * scrolling are forwarded to it. A save click coming from the activity runs form validation, and
 * the result reaches the presenter as the form listener. Navigation either finishes the host
 * activity or replaces it with the NIF wizard.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentEditIdentificationNumberBinding
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity.EditProfileContractDataContainerContract
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerActivity
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class EditIdentificationDocumentFragment: Hilt_EditIdentificationDocumentFragment(),
    EditIdentificationDocumentContract.View,
    RandstadTextInputField.OnRandstadTextInputFieldListener,
    EditIdentificationDocumentContract.OnFragmentCallback {
    @Inject
    lateinit var presenter: EditIdentificationDocumentContract.Presenter
    private lateinit var binding: FragmentEditIdentificationNumberBinding
    /**
     * Set only by setActivityCallback. enableSaveButton and formScrollTo throw if they run before
     * it is set, and enableSaveButton is already reached from presenter.onStart.
     */
    private lateinit var onActivityCallback: EditProfileContractDataContainerContract.OnActivityCallback
    /**
     * Every showSkeleton call appends a new screen here, while skeleton keeps only the most recent
     * one.
     */
    private val skeletonArray: ArrayList<ViewSkeletonScreen> = ArrayList()

    private var skeleton: ViewSkeletonScreen? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditIdentificationNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun navigateToWizardNif() {
        // The host activity is finished before the wizard is started from this fragment, so going
        // back from the wizard does not return to this editor.
        activity?.finish()
        startActivity(Intent(context, WizardNifContainerActivity::class.java))
    }

    fun setActivityCallback(onActivityCallback: EditProfileContractDataContainerContract.OnActivityCallback) {
        this.onActivityCallback = onActivityCallback
        // Registers this fragment with the activity so the activity's save button reaches
        // onSaveButtonClick.
        onActivityCallback.setFragmentCallback(this)
    }

    override fun getExtras() {
        // A missing arguments bundle gives null and leaves the presenter's default of false. A
        // bundle without the key gives false from getBoolean.
        val isHaveNif = arguments?.getBoolean("PROFILE_EDIT_CONTRACT_DATA_KEY")
        if (isHaveNif != null) {
            presenter.setHaveDocument(isHaveNif)
        }
    }

    override fun enableSaveButton(isEnabled: Boolean) {
        onActivityCallback.enableSaveButton(isEnabled)
    }

    override fun setSubtitleColored(coloredSubtitle: Spanned) {
        binding.editIdentificationDocumentSubtitle.text = coloredSubtitle
    }

    override fun initNameForm() {
        binding.editIdentificationDocumentName.initTextInput(this, Validations.mandatoryValidation())
    }

    override fun initFirstSurnameForm() {
        binding.editIdentificationDocumentFirstSurname.initTextInput(this, Validations.mandatoryValidation())
    }

    override fun initSecondSurnameFormMandatory() {
        binding.editIdentificationDocumentSecondSurname.initTextInput(this, Validations.mandatoryValidation())
    }

    override fun initSecondSurnameFormOptional(titleText: String) {
        // Unlike the mandatory variant, no validator is passed here.
        binding.editIdentificationDocumentSecondSurname.initTextInput(this, null)
        binding.editIdentificationDocumentSecondSurname.setFieldText(titleText)
    }

    override fun getRandstadForm(): RandstadForm {
        return binding.profileContractDataForm
    }

    override fun showSkeleton() {
        val contractDataForm = binding.profileContractDataForm
        addViewToSkeletonArray(contractDataForm, R.layout.skeleton_contract_data_profile_edit_name)
    }

    private fun addViewToSkeletonArray(viewToBind: View, layoutId: Int) {
        // Binds the skeleton to the whole contract data form, so all three inputs are covered
        // while the save request runs.
        skeleton = Skeleton.bind(viewToBind)
            .load(layoutId)
            .angle(10)
            .duration(2000)
            .color(R.color.randstadGrey00)
            .show()
        skeletonArray.add(skeleton!!)
    }

    override fun navigateBack() {
        // isAdded stops the code from trying to finish an activity when the fragment is no longer
        // attached to one.
        if (this.isAdded) {
            activity?.finish()
        }
    }

    override fun onTextFinishedListener(text: String, inputTitle: String) {
        // Any finished edit enables saving, whatever the text; empty fields are caught by
        // validation when saving.
        enableSaveButton(true)
    }

    override fun formScrollTo(position: Int) {
        onActivityCallback.scrollTo(position)
    }

    override fun getName(): String {
        return binding.editIdentificationDocumentName.getText()
    }

    override fun getFirstSurname(): String {
        return binding.editIdentificationDocumentFirstSurname.getText()
    }
    override fun getSecondSurname(): String {
        return binding.editIdentificationDocumentSecondSurname.getText()
    }

    override fun setName(text: String) {
        binding.editIdentificationDocumentName.setText(text)
    }
    override fun setFirsSurname(text: String) {
        binding.editIdentificationDocumentFirstSurname.setText(text)
    }
    override fun setSecondSurname(text: String) {
        binding.editIdentificationDocumentSecondSurname.setText(text)
    }

    override fun onSaveButtonClick() {
        // The result reaches the presenter through the form listener it registered in onStart. A
        // failure scrolls to the reported position, and a success sends the name request.
        binding.profileContractDataForm.validateForm()
    }
}
