/*
 * A fragment that acts as the passive view for a wizard step collecting province, location,
 * nationality, document type and number, work permit, permit type and second surname. The fragment
 * forwards lifecycle events to the Hilt-injected presenter, and the presenter calls back into the
 * view methods here. Those methods fill the spinners, toggle visibility, attach validations and
 * read selected positions. User input returns to the presenter through the spinner and text
 * listeners, which carry the field's input title. Back and continue navigation go through
 * `fragmentComns`, so `setCallback` must run before either is used.
 */
package renteto.randstad_candidates.features.wizards.min.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentWizardMinLocationBinding
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.wizards.WizardMinSections

class WizardMinLocationFragment : Hilt_WizardMinLocationFragment(),
    WizardMinLocationContract.View, RandstadSpinnerInputView.OnSpinnerItemSelected,
    RandstadSpinnerInputView.OnSpinnerFirstItemSelected,
    RandstadSpinnerInputView.OnRandstadSpinnerInputListener,
    RandstadTextInputField.OnRandstadTextInputFieldListener {

    /**
     * Hilt injects this into the generated base class during attach, so it is ready before
     * `onViewCreated` calls into it.
     */
    @Inject
    internal lateinit var presenter: WizardMinLocationContract.Presenter

    /**
     * This is assigned only in `onCreateView`. Any view method called before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FragmentWizardMinLocationBinding

    /**
     * This has no default and is set only by `setCallback`. If the back icon is tapped or
     * `navigateContinue` runs before that, the lateinit access throws.
     */
    private lateinit var fragmentComns: WizardMinLocationContract.OnWizMinComns

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `attachToParent` is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWizardMinLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is notified only after `binding` exists, so any view setup it triggers
        // finds an inflated layout.
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    /**
     * This reads the DTO under the same key that `newInstance` writes. If the arguments or the
     * parcel are missing, nothing is passed to the presenter and no error is raised.
     */
    override fun getExtras() {
        arguments?.getParcelable<CandidateWizardDto>("WIZARD_MIN_FRAGMENT_EXTRA")?.let { candidateWizard ->
            presenter.setCandidateWizard(candidateWizard)
        }
    }

    /**
     * The enabled flag and the background are changed together. The disabled look comes from a
     * separate drawable, so `enable = false` selects `button_blue_rounded_corners_opacity`.
     */
    override fun enableLocationButton(enable: Boolean) {
        binding.wizardMinLocationButton.isEnabled = enable
        binding.wizardMinLocationButton.background =
            ResourcesCompat.getDrawable(
                resources,
                if (enable) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
                activity?.theme
            )
    }


    fun setCallback(fragmentComns: WizardMinLocationContract.OnWizMinComns) {
        this.fragmentComns = fragmentComns
    }

    /**
     * Province, location, nationality and document number start as mandatory. Document type and
     * both permit spinners start with null validation and get their rules later through the
     * `set*Validations` methods.
     */
    override fun initializeListeners() {
        binding.wizardMinLocationButton.setOnClickListener { onContinueClick() }
        // The LOCATION tag tells the host which wizard step the back press came from.
        binding.wizardMinLocationToolbarBackIcon.setOnClickListener {
            fragmentComns.onBackPressed(
                WizardMinSections.LOCATION.fragmentTag
            )
        }
        // All six spinners and the document field register this fragment as their listener. The
        // input title is what tells their callbacks apart.
        binding.run {
            wizardMinProvinceSpinner.initSpinner(
                this@WizardMinLocationFragment,
                Validations.mandatoryValidation()
            )
            wizardMinLocationSpinner.initSpinner(
                this@WizardMinLocationFragment,
                Validations.mandatoryValidation()
            )
            wizardMinNationalitySpinner.initSpinner(
                this@WizardMinLocationFragment,
                Validations.mandatoryValidation()
            )
            wizardMinDocumentTypeSpinner.initSpinner(this@WizardMinLocationFragment, null)
            wizardMinDocumentNumber.initTextInputDocument(
                this@WizardMinLocationFragment,
                Validations.mandatoryValidation(),
                10
            )
            wizardMinWorkPermitSpinner.initSpinner(this@WizardMinLocationFragment, null)
            wizardMinWorkPermitTypeSpinner.initSpinner(this@WizardMinLocationFragment, null)
        }
    }

    /**
     * Continue does not navigate directly. The form's validation outcome goes to the listeners
     * installed in `initRandstadForm`.
     */
    private fun onContinueClick() {
        binding.wizardMinLocationForm.validateForm()
    }

    /**
     * Both listeners come from the presenter, so validation results and error lists from
     * `wizardMinLocationForm` reach it rather than this fragment.
     */
    override fun initRandstadForm(
        onRandstadFormListener: RandstadForm.RandstadFormListener,
        onRandstadErrorListListener: RandstadForm.RandstadErrorListListener
    ) {
        binding.wizardMinLocationForm.setCallback(onRandstadFormListener)
        binding.wizardMinLocationForm.setErrorListCallback(onRandstadErrorListListener)
    }

    override fun formScrollTo(scrollToPosition: Int) {
        // The scroll is queued with `post` so it runs after pending layout, and the target offset
        // then matches the laid-out content.
        binding.wizardMinLocationScrollView.post {
            binding.wizardMinLocationScrollView.smoothScrollTo(0, scrollToPosition)
        }
    }

    //Nacionality

    override fun setNationalitiesSpinner(nationalitiesList: List<String>) {
        binding.wizardMinNationalitySpinner.setSpinnerList(nationalitiesList)
    }

    override fun updateNationality(nationality: String) {
        binding.wizardMinNationalitySpinner.setSpinnerText(nationality)
    }

    /**
     * This returns an index into the list given to `setNationalitiesSpinner`, not the nationality
     * text.
     */
    override fun getNationalityPosition(): Int = binding.wizardMinNationalitySpinner.getSelectedItemPosition()


    //Province

    override fun setProvincesSpinner(provinces: List<String>) {
        binding.wizardMinProvinceSpinner.setSpinnerList(provinces)
    }

    override fun updateProvince(province: String) {
        binding.wizardMinProvinceSpinner.setSpinnerText(province)
    }

    /**
     * This returns the selected index in the province list, not a province value.
     */
    override fun getProvincePosition(): Int = binding.wizardMinProvinceSpinner.getSelectedItemPosition()

    //Location

    override fun setLocationsSpinner(locationList: List<String>) {
        // The presenter supplies the location list. Replacing it is separate from
        // `updateLocation`, which only sets the shown text.
        binding.wizardMinLocationSpinner.setSpinnerList(locationList)
    }

    override fun updateLocation(location: String) {
        binding.wizardMinLocationSpinner.setSpinnerText(location)
    }

    /**
     * This returns an index into the current location list, so it is only meaningful against the
     * list last passed to `setLocationsSpinner`.
     */
    override fun getLocationPosition(): Int = binding.wizardMinLocationSpinner.getSelectedItemPosition()

    //SecondSurname

    override fun setSecondSurnameFieldVisible(isVisible: Boolean) {
        // `GONE` rather than `INVISIBLE` removes the field from layout, so the fields below move
        // up.
        binding.wizardMinLocationSecondSurname.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * This replaces the field's rule list. Visibility is set separately, so hiding the field does
     * not change its validations.
     */
    override fun setSecondSurnameValidations(validations: ArrayList<RandstadFormValidationTypes>) {
        binding.wizardMinLocationSecondSurname.setValidations(validations)
    }

    //Document Type

    override fun setDocumentTypeSpinner(documentTypesList: List<String>) {
        binding.wizardMinDocumentTypeSpinner.setSpinnerList(documentTypesList)
    }

    override fun updateDocumentType(documentType: String) {
        binding.wizardMinDocumentTypeSpinner.setSpinnerText(documentType)
    }

    override fun setDocumentTypeSpinnerVisible(isVisible: Boolean) {
        // The document type, work permit and permit type spinners are shown or hidden
        // independently. The presenter decides which combination applies.
        binding.wizardMinDocumentTypeSpinner.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setDocumentTypeValidations(validations: ArrayList<RandstadFormValidationTypes>) {
        binding.wizardMinDocumentTypeSpinner.setValidations(validations)
    }

    override fun getDocumentTypePosition(): Int = binding.wizardMinDocumentTypeSpinner.getSelectedItemPosition()

    //Work Permit

    override fun setWorkPermitSpinner(workPermitsList: List<String>) {
        binding.wizardMinWorkPermitSpinner.setSpinnerList(workPermitsList)
    }

    override fun updateWorkPermit(workPermit: String) {
        binding.wizardMinWorkPermitSpinner.setSpinnerText(workPermit)
    }

    override fun setWorkPermitSpinnerVisible(isVisible: Boolean) {
        binding.wizardMinWorkPermitSpinner.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * This returns an index, the same as the other position getters.
     */
    override fun getWorkPermitPosition(): Int = binding.wizardMinWorkPermitSpinner.getSelectedItemPosition()

    //Work Type Permit

    override fun setWorkPermitTypeSpinner(workPermitTypeList: List<String>) {
        binding.wizardMinWorkPermitTypeSpinner.setSpinnerList(workPermitTypeList)
    }

    override fun updateWorkPermitType(workPermitType: String) {
        binding.wizardMinWorkPermitTypeSpinner.setSpinnerText(workPermitType)
    }

    /**
     * This clears the document type selection.
     */
    override fun resetDocumentTypeSpinner() = binding.wizardMinDocumentTypeSpinner.resetSpinner()

    /**
     * This clears the work permit selection.
     */
    override fun resetWorkPermitSpinner() = binding.wizardMinWorkPermitSpinner.resetSpinner()

    override fun resetWorkPermitTypeSpinner() {
        binding.wizardMinWorkPermitTypeSpinner.resetSpinner()
    }

    override fun setWorkPermitTypeSpinnerVisible(isVisible: Boolean) {
        binding.wizardMinWorkPermitTypeSpinner.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setWorkPermitTypeValidations(validations: ArrayList<RandstadFormValidationTypes>) {
        binding.wizardMinWorkPermitTypeSpinner.setValidations(validations)
    }

    override fun setWorkPermitValidations(validations: ArrayList<RandstadFormValidationTypes>) {
        binding.wizardMinWorkPermitSpinner.setValidations(validations)
    }

    /**
     * This returns an index into the list last passed to `setWorkPermitTypeSpinner`.
     */
    override fun getWorkPermitTypePosition(): Int = binding.wizardMinWorkPermitTypeSpinner.getSelectedItemPosition()

    //Document Number

    override fun setDocumentNumber(documentNumber: String) {
        binding.wizardMinDocumentNumber.setText(documentNumber)
    }

    /**
     * This reads the field's current text at call time, not a value cached by the presenter.
     */
    override fun getDocumentNumber(): String = binding.wizardMinDocumentNumber.getText()

    override fun getSecondSurname(): String = binding.wizardMinLocationSecondSurname.getText()

    /**
     * Document number rules can be replaced at runtime, overriding the mandatory rule set in
     * `initializeListeners`.
     */
    override fun setDocumentNumberValidation(validations: ArrayList<RandstadFormValidationTypes>) {
        binding.wizardMinDocumentNumber.setValidation(validations)
    }

    override fun setDocumentNumberTitle(title: String) {
        // `setFieldText` changes the field's title, while `setText` changes its content.
        binding.wizardMinDocumentNumber.setFieldText(title)
    }

    override fun setDocumentNumberText(text: String) {
        binding.wizardMinDocumentNumber.setText(text)
    }

    override fun setDocumentNumberVisible(numberVisible: Boolean) {
        binding.wizardMinDocumentNumber.visibility = if (numberVisible) View.VISIBLE else View.GONE
    }


    /**
     * This passes the LOCATION tag so the host can advance past this step.
     */
    override fun navigateContinue() {
        fragmentComns.onContinuePressed(
            WizardMinSections.LOCATION.fragmentTag
        )
    }

    /**
     * Empty text is ignored, so clearing the field never overwrites the stored number with an
     * empty string. `inputTitle` goes unused because only the document number field registers this
     * listener.
     */
    override fun onTextFinishedListener(text: String, inputTitle: String) {
        if (text.isNotEmpty()) {
            presenter.updateCandidateWizardDocumentNumber(text)
        }
    }

    /**
     * Both selection callbacks feed one presenter method. False marks an ordinary pick, and the
     * input title identifies which of the six spinners fired.
     */
    override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
        presenter.onSpinnerItemSelected(position, inputTitle, false)
    }

    /**
     * True marks a selection of the spinner's first item, so the presenter can treat it
     * differently from other picks.
     */
    override fun onSpinnerFirstItemSelected(position: Int, inputTitle: String) {
        presenter.onSpinnerItemSelected(position, inputTitle, true)
    }

    companion object {

        /**
         * The DTO is stored under the key that `getExtras` reads. Changing one key without the
         * other leaves the presenter without its wizard data.
         */
        fun newInstance(candidateWizardDto: CandidateWizardDto): WizardMinLocationFragment {
            val fragment = WizardMinLocationFragment()
            val args = Bundle()
            args.putParcelable("WIZARD_MIN_FRAGMENT_EXTRA", candidateWizardDto)
            fragment.arguments = args
            return fragment
        }
    }

}
