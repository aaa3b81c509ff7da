/*
 * Fetches address types, provinces and cities, and saves a physical address, turning the remote
 * callbacks into the PhysicalAddressInteractor listener contracts. Each request method first keeps
 * the caller's listener in its own lateinit field and then starts the remote call with this object
 * as the callback. The override for that call forwards the result to the kept listener. Address
 * types come from a commons remote made fresh for each call, provinces and cities from the
 * injected profile remote, and the save from the injected V2 remote.
 */
package renteto.randstad_candidates.interactor.personaldata.physicaladdress

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.AddressTypesDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.profile.AddressDataRequestDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract.OnCommonsGetAddressTypesServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetLocationsListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetProvincesListFinishedServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetProfilePhysicalAddressListener
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class PhysicalAddressInteractorImpl @Inject constructor()
     : OnCommonsGetAddressTypesServiceListener,
    OnGetProvincesListFinishedServiceListener, OnGetLocationsListener, OnSetProfilePhysicalAddressListener {

    /**
     * Each listener field holds only the most recent caller for its request kind. A callback
     * arriving before its request method has run throws UninitializedPropertyAccessException.
     */
    private lateinit var provincesListener: PhysicalAddressInteractor.OnGetProvincesListener

    private lateinit var citiesListener: PhysicalAddressInteractor.OnGetCommonsCitiesListener

    private lateinit var addressTypesListener: PhysicalAddressInteractor.OnGetCommonsAddressTypesListener

    private lateinit var personalDataListener: PhysicalAddressInteractor.OnSetPhysicalAddressListener

    @Inject
    lateinit var myProfileRemote: MyProfileRemoteImpl

    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

    fun getCommonsAddressTypes(listener: PhysicalAddressInteractor.OnGetCommonsAddressTypesListener) {
        addressTypesListener = listener
        // A new commons remote is created on every call instead of being kept in a field.
        CommonsRemoteImplOld().getAddressTypes(this)
    }

    fun getProvinces(listener: PhysicalAddressInteractor.OnGetProvincesListener, country: Int) {
        provincesListener = listener
        // The country id is passed to the remote unchanged, and both the province list and any
        // error go to the listener stored just above.
        myProfileRemote.getProvinces(this, country)
    }

    fun getCities(listener: PhysicalAddressInteractor.OnGetCommonsCitiesListener, province: Int) {
        citiesListener = listener
        // The province id is passed unchanged; the results arrive through
        // onGetLocationsListenerSuccess or onGetLocationsListenerError.
        myProfileRemote.getLocations(this, province)
    }

    /**
     * A null list sends nothing to the listener, so the caller gets neither a success nor an error
     * callback for that request.
     */
    override fun onCommonsGetAddressTypesServiceSuccess(list: ArrayList<AddressTypesDto>?) {
        if (list != null) {
            addressTypesListener.onGetCommonsAddressTypesSuccess(list)
        }
    }

    override fun onGetProvincesServiceError(errorMessage: String, errorCode: Int) {
        provincesListener.onGetProvincesError(errorMessage, errorCode)
    }

    override fun onGetProvincesServiceSuccess(provinceList: ArrayList<ProvinceDto>) {
        provincesListener.onGetProvincesSuccess(provinceList)
    }

    override fun onGetLocationsListenerError(errorMessage: String?, errorCode: Int) {
        // A null message is passed on as an empty string, so the cities listener still gets a callback.
        citiesListener.onGetCommonsCitiesError(errorMessage ?: "", errorCode)
    }

    override fun onGetLocationsListenerSuccess(locations: ArrayList<LocationDto>) {
        citiesListener.onGetCommonsCitiesSuccess(locations)
    }

    /**
     * The listener is stored before the request so the success and error overrides below can reach
     * it. The field is named personalDataListener but holds the address-save listener.
     */
    fun setPhysicalAddress(listener: PhysicalAddressInteractor.OnSetPhysicalAddressListener, addressDataRequestDto: AddressDataRequestDto) {
        personalDataListener = listener
        myProfileV2RemoteImpl.setPhysicalAddress(this, addressDataRequestDto)
    }

    override fun onSetProfilePhysicalAddressError(errorMessage: String, errorCode: Int) {
        personalDataListener.onSetPhysicalAddressError(errorMessage, errorCode)
    }

    override fun onSetProfilePhysicalAddressSuccess() {
        personalDataListener.onSetPhysicalAddressSuccess()
    }


}
