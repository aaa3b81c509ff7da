/*
 * Holds the physical-address form of the candidate profile and the province and city lists used to
 * fill it, exposing each to the screen as a read-only StateFlow. setAddressData seeds the form and
 * then loads provinces for the stored country and cities for the stored province. The field
 * setters write into the current address object in place. Each network call runs in
 * viewModelScope: it first sets serviceState to LOADING, then replaces it with an idle state,
 * SUCCESS, or ERROR carrying localized dialog text. hideErrorDialog returns the state to idle
 * after an error or success has been shown.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import renteto.randstad_candidates.model.profile.AddressDataResponseDto.Companion.toRequestDto
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.randstad.empleo.R

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AddressTypesDto
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.StringManager

class PhysicalAddressEditViewModel : ViewModel() {
  internal val myProfileComposeService = MyProfileComposeService.instance
  internal val myProfileV2ComposeService = MyProfileV2ComposeService.instance
  /**
   * Built from the application context and used only to resolve the error dialog title and
   * message.
   */
  private val stringManager = StringManager(RandstadApplication.context)

  /**
   * ServiceState() with default arguments serves as the idle state; every update replaces the
   * whole object.
   */
  private val _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
  val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

  private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
  val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

  private val _provinces: MutableStateFlow<List<ProvinceDto>> = MutableStateFlow(listOf())
  val provinces: StateFlow<List<ProvinceDto>> = _provinces.asStateFlow()

  private val _cities: MutableStateFlow<List<LocationDto>> = MutableStateFlow(listOf())
  val cities: StateFlow<List<LocationDto>> = _cities.asStateFlow()

  /**
   * Starts with all eight fields null, so nothing is fetched until setAddressData supplies a
   * country or province.
   */
  internal val _addressDataDto = MutableStateFlow(
    AddressDataResponseDto(
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    )
  )
  val addressDataDto: StateFlow<AddressDataResponseDto> = _addressDataDto.asStateFlow()

  /**
   * Runs the province request and then the city request in sequence, and each one overwrites
   * serviceState. When both run, the final state is the result of the city request.
   */
  private suspend fun getDataIfNecessary() {
    addressDataDto.value.country?.let {
      getProvincesData(it.id.toInt())
    }

    addressDataDto.value.province?.let {
      getCitiesData(it.id)
      // Shared validator state is updated only when a province is present; otherwise it keeps
      // whatever value it had before.
      RandstadFormValidator.validationCondition = it.id
    }
  }

  private suspend fun getProvincesData(countryId: Int) {
    coroutineScope {
      // The call is awaited straight after async, so within this coroutineScope it behaves as a
      // single sequential request.
      _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
      val provincesCall = async {
        try {
          myProfileComposeService.getProvinces(
            RandstadApplication.accessToken,
            countryId
          )
        } catch (ex: Exception) {
          // Any exception becomes null, which setProvincesResult treats as a failure.
          null
        }
      }.await()

      setProvincesResult(provincesCall)
    }
  }

  private suspend fun getCitiesData(provinceId: String) {
    coroutineScope {
      _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
      val citiesCall = async {
        try {
          myProfileComposeService.getLocations(
            RandstadApplication.accessToken,
            provinceId,
            addressDataDto.value.country?.id?.toInt() ?: 0
          )
        } catch (ex: Exception) {
          null
        }
      }.await()

      setCitiesResult(citiesCall)
    }
  }

  private suspend fun saveData() {
    coroutineScope {
      _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
      val physicalAddressCall = async {
        try {
          myProfileV2ComposeService.setPhysicalAddress(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            addressDataDto.value.toRequestDto()
          )
        } catch (ex: Exception) {
          null
        }
      }.await()

      setPhysicalAddressResult(physicalAddressCall)
    }
  }

  /**
   * A non-null list, even an empty one, replaces the provinces and clears the state. On null, the
   * existing provinces are kept and an error dialog state is emitted.
   */
  private fun setProvincesResult(list: ArrayList<ProvinceDto>?) {
    if (null != list) {
      _provinces.value = list
      _serviceState.value = ServiceState()
    } else {
      _serviceState.value = ServiceState(
        null, ServiceStateTypes.ERROR, ErrorDto(
          stringManager.getString(R.string.randstad_error_dialog_title),
          stringManager.getString(R.string.randstad_error_dialog_message)
        )
      )
    }

  }

  /**
   * Same rule as for provinces: a non-null list replaces cities, while null leaves them unchanged
   * and sets ERROR.
   */
  private fun setCitiesResult(list: ArrayList<LocationDto>?) {
    if (null != list) {
      _cities.value = list
      _serviceState.value = ServiceState()
    } else {
      _serviceState.value = ServiceState(
        null, ServiceStateTypes.ERROR, ErrorDto(
          stringManager.getString(R.string.randstad_error_dialog_title),
          stringManager.getString(R.string.randstad_error_dialog_message)
        )
      )
    }
  }

  /**
   * Succeeds only for a non-null response with a 2xx code; a non-2xx response is reported the same
   * way as an exception.
   */
  private fun setPhysicalAddressResult(response: Response<Void>?) {
    if (null != response && response.isSuccessful) {
      _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
    } else {
      _serviceState.value = ServiceState(
        null, ServiceStateTypes.ERROR, ErrorDto(
          stringManager.getString(R.string.randstad_error_dialog_title),
          stringManager.getString(R.string.randstad_error_dialog_message)
        )
      )
    }
  }

  /**
   * The public entry points launch in viewModelScope, so their work is cancelled when the
   * ViewModel is cleared.
   */
  fun getProvinces(countryId: Int) {
    viewModelScope.launch {
      getProvincesData(countryId)
    }
  }

  fun getCities(provinceId: String) {
    viewModelScope.launch {
      getCitiesData(provinceId)
    }
  }

  fun setAddressData(data: AddressDataResponseDto) {
    // The new address is stored before launching, so getDataIfNecessary reads its country and
    // province.
    _addressDataDto.value = data
    viewModelScope.launch {
      getDataIfNecessary()
    }
  }

  fun savePhysicalAddressData() {
    viewModelScope.launch {
      saveData()
    }
  }

  /**
   * These setters change fields of the object already held by the flow and never assign a new
   * value. Collectors of addressDataDto are not notified; saveData reads the fields when it sends
   * the request. A null dto stores a KeyValueDto with an empty id and name, not null.
   */
  fun setProvince(dto: ProvinceDto?) {
    _addressDataDto.value.province = KeyValueDto(dto?.id.orEmpty(), dto?.name.orEmpty())
  }

  fun setProvincesList(list: List<ProvinceDto>) {
    _provinces.value = list
  }

  fun setCitiesList(list: List<LocationDto>) {
    _cities.value = list
  }

  fun setCountry(dto: KeyValueDto?) {
    // Unlike province and city, the country is stored as given, so it can become null.
    _addressDataDto.value.country = dto
  }

  fun setCity(dto: LocationDto?) {
    _addressDataDto.value.city = KeyValueDto(dto?.id.orEmpty(), dto?.name.orEmpty())
  }

  fun setPostalCode(number: String) {
    _addressDataDto.value.zipCode = number
  }

  fun setRoadType(dto: AddressTypesDto?) {
    // The numeric value becomes the key as a string; a null dto or value gives an empty key.
    _addressDataDto.value.roadType =
      KeyValueDto(dto?.value?.toString().orEmpty(), dto?.name.orEmpty())
  }

  fun setFirstAddressLine(firstLine: String) {
    _addressDataDto.value.firstAddressLine = firstLine
  }

  fun setNumber(number: String) {
    _addressDataDto.value.number = number
  }

  fun setSecondAddressLine(secondLine: String) {
    _addressDataDto.value.secondAddressLine = secondLine
  }

  fun setDialogType(dialogType: DialogType) {
    _dialogType.value = dialogType
  }

  fun hideErrorDialog() {
    // Clears any ERROR or SUCCESS state back to idle.
    _serviceState.value = ServiceState()
  }
}
