/*
 * Backs a short profile wizard screen: it loads the candidate and the nationality list, then loads
 * provinces and locations as the user picks a country and a province, collects form input into one
 * shared CandidateWizardDto, submits it, and can link an email. Each public entry point launches a
 * private suspend function in viewModelScope. That function sets serviceState to LOADING, awaits a
 * WizardMinApi call given this view model, and passes the result to a set...Result method that
 * sets SUCCESS or ERROR and may choose a dialogType. Setters that store ids find them by name in
 * nationalitiesList, _provincesList or _locationsList, so those lists must be loaded before the
 * setters can match anything.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.WizardMinDialogType
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.documentIsNif
import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.repository.services.compose.CommonsComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.moveElement
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.mappers.WizardMapper

/**
 * Members marked internal, such as the services, the managers and _candidateWizardDto, can be
 * reached by other code in the module, such as WizardMinApi, which receives this view model as its
 * argument.
 */
class WizardMinViewModel(internal val myProfileComposeServiceImpl: MyProfileComposeServiceImpl, private val candidateInfoManager: CandidateInfoManager) : ViewModel() {
    internal val randstadConfigManager = RandstadConfigManager(RandstadApplication.context)
    private val preferencesManager = PreferencesManager(RandstadApplication.context)
    internal val candidateDeviceManager = CandidateDeviceManager(RandstadApplication.context)
    internal val commonsService = CommonsComposeService.instance
    internal val myProfileService = MyProfileComposeService.instance
    /**
     * Analytics gets its own CandidateInfoManager built from the application context, not the
     * candidateInfoManager passed to the constructor.
     */
    private val analytics = Analytics(RandstadApplication.context, CandidateInfoManager(RandstadApplication.context))

    /**
     * Filled only by setDataResult. Until then setNationality finds nothing and getNationalityById
     * returns "".
     */
    private var nationalitiesList: ArrayList<NationalityDto> = arrayListOf()
    var offerSubscriptionFlow: Boolean = false
    var isWizardUncompleted: Boolean = false
    internal var alreadyDeletedCandidate = false
    var deepLink: String? = null


    /**
     * Most setters write fields on the object this flow currently holds. Only setCandidate assigns
     * a new object, built by WizardMapper from the loaded candidate.
     */
    internal val _candidateWizardDto: MutableStateFlow<CandidateWizardDto> = MutableStateFlow(CandidateWizardDto())
    val candidateWizardDto: StateFlow<CandidateWizardDto> = _candidateWizardDto.asStateFlow()

    private val _nationalitiesStringList: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val nationalitiesStringList: StateFlow<List<String>> = _nationalitiesStringList.asStateFlow()

    private val _provincesList: MutableStateFlow<List<ProvinceDto>> = MutableStateFlow(emptyList())
    val provincesList: StateFlow<List<ProvinceDto>> = _provincesList.asStateFlow()

    private val _locationsList: MutableStateFlow<List<LocationDto>> = MutableStateFlow(emptyList())
    val locationsList: StateFlow<List<LocationDto>> = _locationsList.asStateFlow()

    private val _selectedProvince: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedProvince: StateFlow<String?> = _selectedProvince.asStateFlow()

    private val _selectedLocation: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedLocation: StateFlow<String?> = _selectedLocation.asStateFlow()

    /**
     * Written only by setEmail. It is internal, so code elsewhere in the module can read the
     * entered address.
     */
    internal val _email: MutableStateFlow<String> = MutableStateFlow("")
    private val email: StateFlow<String> = _email.asStateFlow()

    /**
     * A plain property rather than a flow, so changes to it are not pushed to collectors.
     */
    private var _selectedNationality: NationalityDto? = null
    val selectedNationality get() = _selectedNationality

    private val _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Read from the config manager on every access. setCountry matches against this list by
     * description.
     */
    val countriesList get() = randstadConfigManager.getConfigResidenceCountriesValue()

    /**
     * Fetches the candidate and the nationalities at the same time, see getData.
     */
    fun getUserData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun getProvincesData() {
        viewModelScope.launch {
            getProvinces()
        }
    }

    fun getLocationsData() {
        viewModelScope.launch {
            getLocations()
        }
    }

    /**
     * The callbacks run only for 400 responses whose validation message mentions the phone or the
     * document, see onServiceError.
     */
    fun putCandidateData(onPhoneError: (String, PhoneDto) -> Unit, onDocError: () -> Unit) {
        viewModelScope.launch {
            putCandidate(
                onPhoneError,
                onDocError
            )
        }
    }

    fun linkEmail() {
        viewModelScope.launch {
            linkData()
        }
    }

    fun setNationality(nationality: String){
        // Matches the exact display name. An unknown name sets nationalityId to null and clears
        // the selection.
        val nationalityDto = nationalitiesList.firstOrNull { it.nationalityname == nationality }
        _candidateWizardDto.value.nationalityId = nationalityDto?.nationalityid
        _selectedNationality = nationalityDto
    }

    fun setDocTypeIfNecessary(){
        // "11" is the same id that setDataResult moves to the top of the list and that
        // setCandidateData forces for NIF documents. Any other id, including null, clears
        // documentTypeId.
        when (_candidateWizardDto.value.nationalityId) {
            "11" -> setDocType(IdentificationDocumentTypes.NIF.type)
            else -> resetDocType()
        }
    }

    fun setName(name: String) { _candidateWizardDto.value.name = name }
    fun setFirstSurname(surname: String) { _candidateWizardDto.value.surname1 = surname }
    fun setSecondSurname(surname: String) { _candidateWizardDto.value.surname2 = surname }
    fun setPhone(prefix: String, phone: String) {
        _candidateWizardDto.value.mobilePrefix = prefix
        // removePrefix removes only a leading occurrence of the prefix. With prefix
        // "34", "34612" becomes "612".
        _candidateWizardDto.value.mobilePhone = phone.removePrefix(prefix)
    }
    fun setBirthDate(date: String) { _candidateWizardDto.value.birthday = KUtilsDate.getStringDateFormatted(date) }
    fun setDocType(typeName: String) { _candidateWizardDto.value.documentTypeId = UtilsCommonsService.identificationDocumentTypes.find { it.name == typeName }?.id.toString() }
    fun setDocNumber(number: String) { _candidateWizardDto.value.documentNumber = number }
    /**
     * A name with no match stores null, which setCandidateData later turns into "0" before the
     * save.
     */
    fun setWorkPermit(permit: String) { _candidateWizardDto.value.workPermitId = UtilsCommonsService.workPermits.find { it.workPermitName == permit }?.workPermitId }
    fun setCountry(country: String) { _candidateWizardDto.value.addressCountryId = countriesList.find { it.description == country }?.id }
    /**
     * Passing null clears the selected name and, unless some location has no name, the stored city
     * id too.
     */
    fun setLocation(locationName: String?) {
        _candidateWizardDto.value.addressCityId = _locationsList.value.find { it.name == locationName }?.id
        _selectedLocation.value = locationName
    }

    fun setEmail(email: String) { _email.value = email }
    /**
     * Returns "" both for an unknown id and before the nationalities have loaded.
     */
    fun getNationalityById(id: String): String {
        return nationalitiesList.firstOrNull { it.nationalityid == id }?.nationalityname ?: ""
    }
    /**
     * The province and location selections are reset after every country change, empty or not, so
     * a province from the old country is never kept. An empty country clears the province list
     * instead of fetching it.
     */
    fun onCountryItemSelected(country: String) {
        setCountry(country)
        if (country.isNotEmpty()) getProvincesData()
        else setProvinceList(emptyList())
        setLocationList(emptyList())
        setProvince(null)
        setLocation(null)
    }

    /**
     * Same pattern one level down: a non-empty province loads its locations, an empty one clears
     * them, and the chosen location is always reset.
     */
    fun onProvinceItemSelected(province: String) {
        setProvince(province)
        if (province.isNotEmpty()) getLocationsData()
        else setLocationList(emptyList())
        setLocation(null)
    }

    fun dismissDialog() { _dialogType.value = DialogType.None }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * Sends one GA4 event per entry. A null entry still sends an event, and Kotlin string
     * concatenation turns its missing parts into "null", giving "null - null".
     */
    fun sendFormError(screen: String, errors: List<RFormValidationProtocol?>) {
        errors.forEach { error ->
            val field = error?.title + " - " + error?.errorMessageState?.value

            sendAnalytics(
                GA4AnalyticsEvent(
                    eventType = "error_form",
                    pageName = screen,
                    parameters = GA4Parameters(
                        location = "perfil_wizard",
                        descError = field
                    )
                )
            )
        }
    }

    private fun resetDocType() {
        _candidateWizardDto.value.documentTypeId = null
    }

    private fun setProvince(provinceName: String?) {
        _candidateWizardDto.value.addressProvinceId = _provincesList.value.find { it.name == provinceName }?.id
        _selectedProvince.value = provinceName
    }

    private fun setProvinceList(list: List<ProvinceDto>) { _provincesList.value = list }

    private fun setLocationList(list: List<LocationDto>) { _locationsList.value = list }

    /**
     * Both requests run at the same time inside coroutineScope, so if one throws, the other is
     * cancelled and the exception propagates. results keeps the order of deferredResults, and the
     * casts depend on that: index 0 is the candidate, index 1 the nationalities.
     */
    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING)
        val deferredResults = listOf(
            async { WizardMinApi.candidateData(this@WizardMinViewModel) },
            async { WizardMinApi.nationalityCall(this@WizardMinViewModel) }
        )
        val results = deferredResults.awaitAll()
        setDataResult(
            results[0] as CandidateBaseDto?,
            results[1] as ArrayList<NationalityDto>?
        )
    }

    /**
     * async is awaited right away, so this runs as one sequential call. The same holds for
     * getLocations.
     */
    private suspend fun getProvinces() = coroutineScope {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING)
        val deferredResult =
            async { WizardMinApi.provincesCall(this@WizardMinViewModel) }
        setProvincesResult(deferredResult.await() as ArrayList<ProvinceDto>?)
    }

    private suspend fun getLocations() = coroutineScope {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING)
        val deferredResult =
            async { WizardMinApi.locationsCall(this@WizardMinViewModel) }
        setLocationsResult(deferredResult.await() as ArrayList<LocationDto>?)
    }

    /**
     * setCandidateData must run before the request is built, so the normalised workPermitId and
     * nationalityId are in the DTO when it is sent.
     */
    private suspend fun putCandidate(onPhoneError: (String, PhoneDto) -> Unit, onDocError: () -> Unit) = coroutineScope {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING)
        setCandidateData()
        val deferredResult =
            async { WizardMinApi.candidateWizardMinCall(this@WizardMinViewModel) }
        setCandidateWizMinResult(
            deferredResult.await(),
            onPhoneError,
            onDocError
        )
    }


    /**
     * linkResult yields a pair of states, and the link counts as SUCCESS only when both are
     * SUCCESS. For example, (SUCCESS, ERROR) becomes ERROR.
     */
    private suspend fun linkData() = coroutineScope {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING)
        setLinkEmailResult(
            with(WizardMinApi.linkResult(this@WizardMinViewModel)) {
                if(first==ServiceStateTypes.SUCCESS && second==ServiceStateTypes.SUCCESS) ServiceStateTypes.SUCCESS
                else ServiceStateTypes.ERROR
            }
        )
    }

    /**
     * The nationality list decides the outcome. Without it the state is ERROR even if the
     * candidate loaded. With it but no candidate, the state is SUCCESS and the default empty DTO
     * stays in place.
     */
    private fun setDataResult(candidateBaseDto: CandidateBaseDto?, nationalities: ArrayList<NationalityDto>?) {
        if (nationalities != null) {
            // Move the nationality with id "11" to the top of the list
            nationalities.moveElement(nationalities.indexOfFirst { it.nationalityid=="11" }, 0)
            nationalitiesList = nationalities
            _nationalitiesStringList.value = nationalities.map { it.nationalityname }
            if (candidateBaseDto != null) { setCandidate(candidateBaseDto) }
            _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS)
        } else _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR)

    }

    private fun setCandidate(candidateBaseDto: CandidateBaseDto) {
        _candidateWizardDto.value = WizardMapper.wizardFromCandidateBaseDto(candidateBaseDto)
    }

    private fun setProvincesResult(provinces: ArrayList<ProvinceDto>?) {
        if (provinces != null) {
            _provincesList.value = provinces
            // Gets the selected name back from the stored id, so a candidate loaded with a
            // province id shows that province once the list arrives. An id missing from the list
            // gives null. setLocationsResult does the same for the city.
            _selectedProvince.value = _candidateWizardDto.value.addressProvinceId?.let { id -> provinces.find { it.id == id }?.name }
            _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS)
        } else _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR)
    }

    private fun setLocationsResult(locations: ArrayList<LocationDto>?) {
        if (locations != null) {
            _locationsList.value = locations
            _selectedLocation.value = _candidateWizardDto.value.addressCityId?.let { id -> locations.find { it.id == id }?.name }
            _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS)
        } else _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR)
    }

    private fun setCandidateData() {
        // A null, empty or "-1" permit becomes "0", while "5" stays "5". A NIF document then
        // overrides this: nationalityId is forced to "11" and workPermitId is set to null.
        _candidateWizardDto.value.workPermitId = _candidateWizardDto.value.workPermitId.takeIf { !TextUtils.isEmpty(it) && it != "-1" } ?: "0"
        if (_candidateWizardDto.value.documentIsNif()) {
            _candidateWizardDto.value.nationalityId = "11"
            _candidateWizardDto.value.workPermitId = null
        }
    }


    /**
     * A null response and any status other than 2xx or 400 both lead to the generic save-error
     * dialog. A successful response with an empty body still shows the success dialog but saves
     * nothing locally.
     */
    private fun setCandidateWizMinResult(response: Response<CandidateRequestDto>?, onPhoneError: (String, PhoneDto) -> Unit, onDocError: () -> Unit) {
        if (response != null) {
            if (response.isSuccessful) {
                _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS)
                response.body()?.let { saveCandidateData(it) }
                _dialogType.value = WizardMinDialogType.CandidateSaveSuccess
            }
            else if (response.code() == 400) handleBadRequest(response, onPhoneError, onDocError)
            else setErrorState()
         } else setErrorState()

    }
    /**
     * The candidate info manager and the preferences are updated first, and
     * RandstadApplication.reloadData runs last, after the new name, surname and state data are
     * stored.
     */
    private fun saveCandidateData(response: CandidateRequestDto) {
        candidateInfoManager.updateCandidateInfoManager(response, true)
        with(preferencesManager) {
            setPreferenceManagerCandidateName(response.name, true)
            setPreferenceManagerCandidateFirstSurname(response.surname1, true)
            savePreferenceManagerCandidateStateData(response, true)
        }
        RandstadApplication.reloadData()
    }
    /**
     * Every call logs the same GA4 error_server event with the generic error message, whichever
     * dialog type is shown. Without an argument it shows CandidateSaveError.
     */
    private fun setErrorState(type: DialogType = WizardMinDialogType.CandidateSaveError) {
        _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR)
        _dialogType.value = type
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "error_server",
                pageName = "/area-privada/candidatos/perfil/wizard/paso_3",
                parameters = GA4Parameters(
                    location = "perfil_wizard",
                    descError = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
                )
            )
        )
    }
    /**
     * Only the first validation message and the first operation token are used, and a missing
     * token becomes "". When the error body has no validation messages, the message comes from
     * ErrorUtils for the status code, with an empty token.
     */
    private fun handleBadRequest(error: Response<*>, onPhoneError: (String, PhoneDto) -> Unit, onDocError: () -> Unit) {
        val errorModelStateDto = ErrorUtils.parseError(error).modelState
        val validationErrorMessage= errorModelStateDto?.workerModelValidationError
        if (!validationErrorMessage.isNullOrEmpty()) {
            val operationToken = errorModelStateDto?.workerValidationOperationToken?.firstOrNull().orEmpty()
            validationErrorMessage.firstOrNull()?.let { message -> onServiceError(message, error.code(), operationToken, onPhoneError, onDocError) }
        } else onServiceError(ErrorUtils.getMyAlertsErrorMessage(error.code()), error.code(), "", onPhoneError, onDocError)
    }

    /**
     * The only caller passes the code of a 400 response, so the branch depends on the message
     * text, and the substring checks are case-sensitive. A message with "móvil" and token "abc"
     * calls onPhoneError("abc", PhoneDto("mobile", prefix, phone)). Without a token it shows
     * CandidateEmptyPhoneError with that message. The "móvil" check comes first, so a message that
     * also contains "NIF" takes the phone path.
     */
    private fun onServiceError(error: String, errorCode: Int, operationToken: String, onPhoneError: (String, PhoneDto) -> Unit, onDocError: () -> Unit) {

        if (errorCode == 400 && error.contains("móvil")) {
            if (operationToken.isNotEmpty()) {
                _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR)
                onPhoneError(operationToken, PhoneDto("mobile", _candidateWizardDto.value.mobilePrefix.orEmpty(), _candidateWizardDto.value.mobilePhone.orEmpty()))
            } else setErrorState(WizardMinDialogType.CandidateEmptyPhoneError(error))
        } else if (errorCode == 400 && error.contains("NIF")) {
            // No dialog and no analytics event here. The screen reacts only through onDocError.
            _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR)
            onDocError()
        } else setErrorState()
    }

    /**
     * serviceState is set to SUCCESS in both cases, so the outcome reaches the screen only through
     * the dialog type: DocChangedSuccess, or DocChangedError with the generic error message.
     */
    private fun setLinkEmailResult(result: ServiceStateTypes) {
        _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS)
        if (result == ServiceStateTypes.SUCCESS) _dialogType.value = WizardMinDialogType.DocChangedSuccess
        else _dialogType.value = WizardMinDialogType.DocChangedError(RandstadApplication.context.getString(R.string.randstad_error_dialog_message))
    }
}
