/*
 * Loads and saves the profile's personal data through the injected v2 profile remote, and fetches
 * work permits through a commons remote that this class creates itself. This class registers
 * itself as the listener for each remote call. It stores the caller's listener per request kind in
 * lateinit fields and forwards each result to it. The nationality list is filtered before it is
 * handed on.
 */
package renteto.randstad_candidates.interactor.personaldata

import javax.inject.Inject
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.WorkPermitDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataRequestDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class PersonalDataInteractor @Inject constructor() : MyProfileV2Contract.OnGetProfilePersonalDataListener, CommonsServiceContract.OnCommonsGetNationalityListFinishedServiceListener,
        CommonsServiceContract.OnCommonsGetWorkPermitsServiceListener, MyProfileV2Contract.OnPutProfilePersonalDataListener {

    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

    /**
     * Created directly rather than injected, so it exists as soon as the object is constructed.
     */
    private val commonsRemoteImpl = CommonsRemoteImplOld()

    /**
     * Every listener field is lateinit, so a callback that arrives before its matching request has
     * stored a listener throws UninitializedPropertyAccessException.
     */
    private lateinit var workPermitsListener: PersonalDataInteractorContract.OnGetWorkPermitsListener
    private lateinit var personalDataListenerContract: PersonalDataInteractorContract.OnGetPersonalDataListener
    private lateinit var putPersonalDataListenerContract: PersonalDataInteractorContract.OnPutPersonalDataListener
    private lateinit var nationalitiesListener: CommonsServiceContract.OnCommonsGetNationalityListFinishedServiceListener

    fun getPersonalData(listener: PersonalDataInteractorContract.OnGetPersonalDataListener) {
        personalDataListenerContract = listener
        myProfileV2RemoteImpl.getPersonalData(this)
    }

    fun putPersonalData(listener: PersonalDataInteractorContract.OnPutPersonalDataListener, personalDataRequestDto: PersonalDataRequestDto) {
        putPersonalDataListenerContract = listener
        myProfileV2RemoteImpl.putPersonalData(this, personalDataRequestDto)
    }

    override fun onGetProfilePersonalDataError(errorMessage: String, error: Int) {
        personalDataListenerContract.onGetPersonalDataError(errorMessage, error)
    }

    override fun onGetProfilePersonalDataSuccess(profilePersonalDataDto: ProfilePersonalDataDto) {
        personalDataListenerContract.onGetPersonalDataSuccess(profilePersonalDataDto)
    }

    override fun onCommonsGetNationalityListServiceError(errorMessage: String, error: Int) {
        nationalitiesListener.onCommonsGetNationalityListServiceError(errorMessage, error)
    }

    override fun onCommonsGetNationalityListServiceSuccess(nationalityList: ArrayList<NationalityDto>) {
        // Drop the entries with nationality id "11" from the received list
        val listAux: ArrayList<NationalityDto> = ArrayList()
        for (itemNationality in nationalityList) {
            if (itemNationality.nationalityid == "11") {
                listAux.add(itemNationality)
            }
        }
        for (itemNationalityList in listAux) {
            // Removes from the received list in place, so the same list instance is passed on
            // below.
            nationalityList.remove(itemNationalityList)
        }

        nationalitiesListener.onCommonsGetNationalityListServiceSuccess(nationalityList)
    }

    override fun onPutProfilePersonalDataError(errorMessage: String, error: Int) {
        putPersonalDataListenerContract.onPutPersonalDataError(errorMessage, error)
    }

    override fun onPutProfilePersonalDataSuccess() {
        putPersonalDataListenerContract.onPutPersonalDataSuccess()
    }

    /**
     * The result comes back to this class's override, which forwards only success; there is no
     * work-permit error path to the caller.
     */
    fun getWorkPermits(listener: PersonalDataInteractorContract.OnGetWorkPermitsListener) {
        workPermitsListener = listener
        commonsRemoteImpl.getWorkPermits(this)
    }

    override fun onCommonsGetWorkPermitsServiceSucess(workPermitsList: ArrayList<WorkPermitDto>) {
        workPermitsListener.onGetWorkPermitsSuccess(workPermitsList)
    }

}
