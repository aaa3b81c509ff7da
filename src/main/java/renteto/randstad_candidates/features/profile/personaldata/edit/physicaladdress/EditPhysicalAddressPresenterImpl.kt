/*
 * Drives the screen for editing a profile's physical address. onCreate wires the form, asks the
 * interactor for address types and provinces, and fills the fields from the model given to
 * setAddressModel. A provinces response starts a cities request for the saved province, and each
 * response fills its spinner and reselects the saved entry. When the form validates, the chosen
 * spinner names are mapped back to ids and sent as an AddressDataRequestDto. Success shows a
 * confirmation dialog whose FINISH action navigates back, and each failure shows an error dialog.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress

import android.view.View

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.personaldata.physicaladdress.PhysicalAddressInteractor
import renteto.randstad_candidates.interactor.personaldata.physicaladdress.PhysicalAddressInteractorImpl
import renteto.randstad_candidates.model.AddressTypesDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.profile.AddressDataRequestDto
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsProfileSpinners
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class EditPhysicalAddressPresenterImpl @Inject constructor() : EditPhysicalAddressContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener,
    PhysicalAddressInteractor.OnGetCommonsAddressTypesListener, PhysicalAddressInteractor.OnGetProvincesListener,
    PhysicalAddressInteractor.OnGetCommonsCitiesListener, PhysicalAddressInteractor.OnSetPhysicalAddressListener, RandstadForm.RandstadFormListener {

    /**
     * Must be set through setAddressModel before onCreate, because preloadData and the response
     * handlers read it without checking.
     */
    private lateinit var profileAddressDataDto: AddressDataResponseDto

    /**
     * These hold the full DTO lists so spinner names can be mapped back to ids. They are empty
     * until their response arrives and are then replaced wholesale, so an earlier lookup finds
     * nothing.
     */
    private var addressTypesTotalList = arrayListOf<AddressTypesDto>()
    private var provincesTotalList = arrayListOf<ProvinceDto>()
    private var citiesTotalList = arrayListOf<LocationDto>()

    @Inject
    internal lateinit var physicalAddressInteractor: PhysicalAddressInteractorImpl
    @Inject
    internal lateinit var view: EditPhysicalAddressContract.View
    @Inject
    internal lateinit var stringManager: StringManager

    /**
     * bindActions runs first, so the form callback is registered and save is disabled before any
     * request starts or any field is filled.
     */
    override fun onCreate() {
        bindActions()
        initData()
    }

    override fun setAddressModel(model: AddressDataResponseDto) {
        this.profileAddressDataDto = model
    }

    /**
     * Only the province spinner reacts. It is recognised by comparing its title with the localized
     * province label.
     */
    override fun spinnerItemSelected(position: Int, inputTitle: String, validatorRequired: Boolean) {
        if (inputTitle == stringManager.getString(R.string.profile_edit_physical_address_province)) {
            reloadCityList(position, validatorRequired)
        }
    }

    override fun setInfoTextVisibility(visible: Boolean) {
        view.setInfoTextVisibility(visible)
    }

    /**
     * The progress dialog shown here is hidden by the success or error dialog. An empty second
     * address line is sent as null instead of "".
     */
    override fun onRandstadFormCorrectValidation() {
        view.showProgressDialog(true)
        physicalAddressInteractor.setPhysicalAddress(
            this,
            AddressDataRequestDto(
                roadType = getSelectedAddressId(),
                firstAddressLine = view.getFirstAddressLine(),
                secondAddressLine = view.getSecondAddressLine().ifEmpty { null },
                number = view.getAddressNumber(),
                zipCode = view.getPostalCode(),
                // The province and city lists are those of Spain (country 11).
                country = "11",
                province = getSelectedProvinceId(),
                city = getSelectedCityId()
            )
        )
    }

    override fun onRandstadFormErrorValidation(firstViewId: View, index: Int) {
        view.formScrollTo(index)
    }

    override fun onGetCommonsAddressTypesSuccess(addressTypes: ArrayList<AddressTypesDto>) {
        setAddressType(addressTypes)
    }

    override fun onGetProvincesSuccess(provinceList: ArrayList<ProvinceDto>) {
        // The cities request starts before the province spinner is filled. getProvinceCities
        // either keeps progress showing through getCities or hides it when there is no saved
        // province.
        getProvinceCities()
        setProvinces(provinceList)
    }

    override fun onGetProvincesError(errorMessage: String, errorCode: Int) {
        showErrorDialog(R.string.error_loading_profile)
    }

    override fun onGetCommonsCitiesSuccess(cities: ArrayList<LocationDto>) {
        setCities(cities)
    }

    override fun onGetCommonsCitiesError(errorMessage: String, errorCode: Int) {
        showErrorDialog(R.string.error_loading_profile)
    }

    override fun onSetPhysicalAddressSuccess() {
        showEditConfirmationDialog()
    }

    override fun onSetPhysicalAddressError(errorMessage: String, errorCode: Int) {
        showErrorDialog(R.string.error_loading_profile)
    }

    /**
     * Only the confirmation dialog sets FINISH. The error dialog's NO_ACTION just closes it and
     * leaves the screen open.
     */
    override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
        if (dialogActionType == DialogActionType.FINISH) {
            view.navigateBack()
        }
    }

    /* ---- private members ---*/

    private fun bindActions() {
        view.getRandstadForm().setCallback(this)
        view.enableSaveButton(false)
        view.getExtras()
    }

    private fun initData() {
        getPhysicalAddressData()
        preloadData()
        view.initializeListeners()
    }

    private fun getPhysicalAddressData() {
        getAddressTypes()
        // The string "11" becomes the int 11, the same country sent in the save request.
        getProvinces("11".toInt())
    }

    /**
     * Runs right after the requests are started. The road type is preset only if
     * addressTypesTotalList already holds a type whose value matches the saved roadType id.
     * Otherwise it is preset by setAddressType when the types arrive.
     */
    private fun preloadData() {
        val addressDto = profileAddressDataDto

        addressTypesTotalList
            .firstOrNull { it.value.toString() == addressDto.roadType?.id }
            ?.let { view.setRoadType(it.name) }

        addressDto.firstAddressLine?.let { view.setFirstAddressLine(it) }
        addressDto.number?.let { view.setAddressNumber(it) }

        // Empty strings are skipped, as well as null, so those fields keep what the view already
        // shows.
        addressDto.secondAddressLine
            ?.takeIf { it.isNotEmpty() }
            ?.let { view.setSecondAddressLine(it) }

        addressDto.zipCode
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                addressDto.zipCode?.let {
                    view.setPostalCode(it)
                }
            }

    }

    /**
     * Matches the road type text currently shown. With no match, or before the types have loaded,
     * the result is "".
     */
    private fun getSelectedAddressId(): String = addressTypesTotalList
        .firstOrNull { it.name == view.getRoadType() }
        ?.value
        ?.toString()
        ?: ""

    /**
     * The same name-to-id lookup as for road types. An unloaded list or an unmatched name gives
     * "".
     */
    private fun getSelectedProvinceId(): String = provincesTotalList
        .firstOrNull { it.name == view.getProvince() }
        ?.id
        ?: ""

    /**
     * The same name-to-id lookup for the city, giving "" when nothing matches.
     */
    private fun getSelectedCityId(): String {
        val selectedCity = citiesTotalList.firstOrNull { it.name == view.getCity() }
        return if (selectedCity != null) selectedCity.id else ""
    }

    private fun getAddressTypes() {
        physicalAddressInteractor.getCommonsAddressTypes(this)
    }

    private fun getProvinces(typeId: Int) {
        view.showProgressDialog(true)
        physicalAddressInteractor.getProvinces(this, typeId)
    }

    private fun getProvinceCities() {
        // A non-empty province id is parsed with toInt, so a non-numeric id would throw
        // NumberFormatException. A null or empty id ends the loading chain here.
        val provinceId = profileAddressDataDto?.province?.id
        if (!provinceId.isNullOrEmpty()) {
            profileAddressDataDto?.province?.id?.let { getCities(it.toInt()) }
        } else {
            view.showProgressDialog(false)
        }
    }

    private fun getCities(typeId: Int) {
        view.showProgressDialog(true)
        physicalAddressInteractor.getCities(this, typeId)
    }

    /**
     * Spinner positions are offset by one from provincesTotalList. Position 3 reads
     * provincesTotalList[2], and position 0 maps to no province, so the city list is cleared.
     */
    private fun reloadCityList(position: Int, validatorRequired: Boolean) {
        if (position > 0) {
            // Postal code validation is updated for every real province. Cities are only requested
            // when validatorRequired is false.
            provincesTotalList[position - 1].id?.let { setSpinnerValidationCondition(it) }
            if (!validatorRequired) {
                provincesTotalList[position - 1].id?.let { getCities(it.toInt()) }
            }
        } else {
            view.setCitiesTypesList(arrayListOf())
        }
    }

    /**
     * Selects the saved road type by comparing each type's numeric value as a string with roadType
     * id, so value 5 matches id "5". This covers types that arrive after preloadData has already
     * run.
     */
    private fun setAddressType(addressTypesTotalList: ArrayList<AddressTypesDto>) {
        this.addressTypesTotalList = addressTypesTotalList
        val addressTypeList = UtilsProfileSpinners.getAddressTypeSpinner(addressTypesTotalList) as ArrayList<String>
        view.setAddressTypesList(addressTypeList)
        addressTypesTotalList
            .firstOrNull { it.value.toString() == profileAddressDataDto.roadType?.id }
            ?.let { view.setRoadType(it.name) }
    }

    /**
     * The saved province is reselected by its description text, not by id.
     */
    private fun setProvinces(provincesTotalList: ArrayList<ProvinceDto>) {
        this.provincesTotalList = provincesTotalList
        val provinceList = ArrayList(UtilsProfileSpinners.getProvinceSpinner(provincesTotalList))
        view.setProvincesTypesList(provinceList)

        profileAddressDataDto.province?.let { province ->
            view.setProvince(province.description)
        }
    }

    private fun setCities(citiesTotalList: ArrayList<LocationDto>) {
        this.citiesTotalList = citiesTotalList
        // Hiding progress here ends the loading chain started by getProvinces and getCities.
        view.showProgressDialog(false)
        val cityList = ArrayList(UtilsProfileSpinners.getLocalitySpinner(citiesTotalList))
        view.setCitiesTypesList(cityList)

        // The saved city is reselected by description. A null city or description leaves the
        // spinner's selection unchanged.
        profileAddressDataDto.city?.let { city ->
            city.description?.let {
                view.setCity(it)
            }
        }
    }

    private fun setSpinnerValidationCondition(selectedId: String) {
        // The selected province id goes to the view, which sets up the postal code validation.
        view.setPostalCodeValidation(selectedId)
    }

    /**
     * Hides any progress dialog first, since this runs after failed loads and failed saves. The
     * only button is accept with NO_ACTION, so the user stays on the screen.
     */
    private fun showErrorDialog(resourceId: Int) {
        view.showProgressDialog(false)
        val setupBuilder = DialogSetup()
        setupBuilder.alertType = DialogAlertType.ERROR
        setupBuilder.titleResourceId = resourceId
        setupBuilder.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setupBuilder.accept = DialogActionType.NO_ACTION
        setupBuilder.isOnlyAcceptOption = true
        view.showDialog(this, setupBuilder)
    }

    /**
     * Accepting this dialog delivers FINISH to onRandstadActionDialogListener, which navigates
     * back.
     */
    private fun showEditConfirmationDialog() {
        view.showProgressDialog(false)
        val setupBuilder = DialogSetup()
        setupBuilder.alertType = DialogAlertType.SUCCESS
        setupBuilder.titleResourceId = R.string.profile_edit_confirmation_title
        setupBuilder.messageResourceId = R.string.profile_edit_confirmation_message
        setupBuilder.acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
        setupBuilder.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setupBuilder.accept = DialogActionType.FINISH
        setupBuilder.isOnlyAcceptOption = true
        view.showDialog(this, setupBuilder)
    }

}
