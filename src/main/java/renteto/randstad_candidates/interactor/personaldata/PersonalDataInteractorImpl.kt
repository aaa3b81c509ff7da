/*
 * Adapts the profile and commons remote callbacks into the personal-data and phone-prefix listener
 * contracts used by callers. getCountryPhonePrefix stores the caller's listener in a lateinit
 * field and then starts the remote call with this object as the callback. The matching success or
 * error override then forwards the result to that stored listener. Each kind of result has its own
 * listener field, so one listener per kind is kept at a time. The nationality and prefix lists are
 * changed in place before they are handed on.
 */
package renteto.randstad_candidates.interactor.personaldata

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractorContract
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.WorkPermitDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract.OnCommonsGetNationalityListFinishedServiceListener
import renteto.randstad_candidates.repository.contract.CommonsServiceContract.OnCommonsGetPrefixesFinishedServiceListener
import renteto.randstad_candidates.repository.contract.CommonsServiceContract.OnCommonsGetWorkPermitsServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetProfilePersonalDataListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPutProfilePersonalDataListener
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class PersonalDataInteractorImpl @Inject constructor() : OnGetProfilePersonalDataListener,
    OnCommonsGetNationalityListFinishedServiceListener, OnCommonsGetWorkPermitsServiceListener,
    OnPutProfilePersonalDataListener, OnCommonsGetPrefixesFinishedServiceListener {

    /**
     * Built directly in the class, so every instance has its own commons remote for prefix
     * requests.
     */
    private val commonsRemoteImpl = CommonsRemoteImplOld()

    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

    /**
     * Each lateinit listener here must be assigned before its remote callback arrives; an override
     * that runs first throws UninitializedPropertyAccessException.
     */
    private lateinit var personalDataListener: PersonalDataInteractorContract.OnGetPersonalDataListener

    private lateinit var putPersonalDataListener: PersonalDataInteractorContract.OnPutPersonalDataListener

    private lateinit var workPermitsListener: PersonalDataInteractorContract.OnGetWorkPermitsListener

    private lateinit var nationalitiesListener: PersonalDataInteractorContract.OnGetNationalitiesListener

    private lateinit var countryPhonePrefixListener: PhonePrefixesInteractorContract.OnGetCountryPhonePrefixFinishedListener

    override fun onGetProfilePersonalDataError(errorMessage: String, errorCode: Int) {
        personalDataListener.onGetPersonalDataError(errorMessage, errorCode)
    }

    override fun onGetProfilePersonalDataSuccess(profilePersonalDataDto: ProfilePersonalDataDto) {
        personalDataListener.onGetPersonalDataSuccess(profilePersonalDataDto)
    }

    override fun onCommonsGetNationalityListServiceError(errorMessage: String, errorCode: Int) {
        nationalitiesListener.onGetCommonsNationalitiesError(errorMessage, errorCode)
    }

    /**
     * Matches are collected in one pass and removed in a second, because removing from an
     * ArrayList inside its own for loop would throw ConcurrentModificationException. The received
     * list itself is changed and then passed on. Example: ids [5, 11, 11] collect two matches and
     * leave [5].
     */
    override fun onCommonsGetNationalityListServiceSuccess(nationalityList: ArrayList<NationalityDto>) {
        // Entries with nationality id "11" are removed from the list
        val forbiddenNationalities = ArrayList<NationalityDto>()
        for (nationalityItem in nationalityList) {
            if (nationalityItem.nationalityid == "11") {
                forbiddenNationalities.add(nationalityItem)
            }
        }

        for (forbiddenNationality in forbiddenNationalities) {
            // remove(Object) drops the first element equal to the argument, so each collected
            // match takes out one entry.
            nationalityList.remove(forbiddenNationality)
        }

        nationalitiesListener.onGetCommonsNationalitiesSuccess(nationalityList)
    }

    override fun onPutProfilePersonalDataError(errorMessage: String, errorCode: Int) {
        putPersonalDataListener.onPutPersonalDataError(errorMessage, errorCode)
    }

    override fun onPutProfilePersonalDataSuccess() {
        putPersonalDataListener.onPutPersonalDataSuccess()
    }

    override fun onCommonsGetWorkPermitsServiceSucess(workPermitsList: ArrayList<WorkPermitDto>) {
        workPermitsListener.onGetWorkPermitsSuccess(workPermitsList)
    }

    /**
     * The listener is stored before the request starts so the callback can reach it. A second call
     * before the first answers replaces it, and both answers then go to the newer listener.
     */
    fun getCountryPhonePrefix(listener: PhonePrefixesInteractorContract.OnGetCountryPhonePrefixFinishedListener) {
        countryPhonePrefixListener = listener
        commonsRemoteImpl.getPhonePrefixes(this)
    }

    override fun onCommonsGetPrefixesServiceSucess(prefixList: ArrayList<PhonePrefixDto>) {
        countryPhonePrefixListener.onGetCountryPhonePrefixSuccess(processCountryPhonePrefixes(prefixList))
    }

    override fun onCommonsGetPrefixesServiceError(errorMsg: String, errorCode: Int) {
        countryPhonePrefixListener.onGetCountryPhonePrefixError(errorMsg, errorCode)
    }

    /**
     * Sets descriptionFormatted on every item in place as a plus sign, the id, a space and the
     * name, so id 44 with name Name gives "+44 Name". It returns the same list object, and an
     * empty list comes back unchanged.
     */
    private fun processCountryPhonePrefixes(list: ArrayList<PhonePrefixDto>): ArrayList<PhonePrefixDto> {
        for (item in list) {
            item.descriptionFormatted = "+${item.id} ${item.name}"
        }
        return list
    }

}
