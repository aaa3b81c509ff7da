/*
 * Loads the lookup lists for the minimum wizard's location and identity data and reshapes some of
 * them before passing them on. Each get method stores its caller's listener in a field, then
 * either starts a request or answers at once. Provinces and locations go through the injected
 * MyProfileRemoteImpl; the other requests use a new CommonsRemoteImplOld. The matching service
 * callback forwards the result to the stored listener and skips a null listener. Each lookup has
 * only one listener field, so if a second call of the same kind comes before the reply, the newer
 * listener receives that reply.
 */
package renteto.randstad_candidates.interactor.wizards.min

import javax.inject.Inject
import renteto.randstad_candidates.model.IdentificationDocumentTypesDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.WorkPermitDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.enumerables.wizards.WizMinWorkPermitDropdownTypes

class WizardMinLocationInteractorImpl @Inject constructor() : MyProfileContract.OnGetProvincesListFinishedServiceListener, CommonsServiceContract.OnCommonsGetNationalityListFinishedServiceListener, CommonsServiceContract.OnCommonsGetWorkPermitsServiceListener, CommonsServiceContract.OnCommonsGetIdentificationDocumentTypesServiceListener, MyProfileContract.OnGetLocationsListener {

    private var nationalitiesListener: WizardMinLocationInteractor.OnGetNationalitiesFinishedListener? =
            null
    private var provincesListener: WizardMinLocationInteractor.OnGetProvincesFinishedListener? = null
    private var locationsListener: WizardMinLocationInteractor.OnGetLocationsFinishedListener? = null
    private var workPermitsListener: WizardMinLocationInteractor.OnGetWorkPermitsFinishedListener? =
            null
    private var identificationDocumentsTypesListener: WizardMinLocationInteractor.OnGetIdentificationDocumentsTypesFinishedListener? =
            null
    private var workPermitsTypesListener: WizardMinLocationInteractor.OnGetWorkPermitsTypesFinishedListener? =
            null
    /**
     * Set by getDocumentsTypes and read only when the document-types reply arrives, so the value
     * from the latest call decides how the list is trimmed.
     */
    private var isSpanish: Boolean = false
    /**
     * Set by the injector after construction; getProvinces and getLocations throw
     * UninitializedPropertyAccessException if it is still unset.
     */
    @Inject
    internal lateinit var myProfileRemote: MyProfileRemoteImpl


    fun getNationalities(nationalitiesListener: WizardMinLocationInteractor.OnGetNationalitiesFinishedListener?) {
        this.nationalitiesListener = nationalitiesListener
        CommonsRemoteImplOld().getNationalities(this)
    }

    override fun onCommonsGetNationalityListServiceError(errorMessage: String, errorCode: Int) {
        nationalitiesListener?.onGetNationalitiesError(errorMessage, errorCode)
    }

    override fun onCommonsGetNationalityListServiceSuccess(nationalityList: ArrayList<NationalityDto>) {
        nationalitiesListener?.onGetNationalitiesSuccess(processNationalities(nationalityList))
    }

    /**
     * Builds a new list that puts a built España entry with id "11" first, then every incoming
     * entry except those with that id, in their original order. For example, ids [5, 11, 7] become
     * [11 (the built entry), 5, 7].
     */
    private fun processNationalities(list: ArrayList<NationalityDto>): ArrayList<NationalityDto> {
        val listOrderCouhtry = ArrayList<NationalityDto>()
        listOrderCouhtry.add(NationalityDto("11", "España", true))
        for (nationalityDto in list) {
            if (nationalityDto.nationalityid != "11") {
                listOrderCouhtry.add(nationalityDto)
            }
        }
        return listOrderCouhtry
    }

    fun getProvinces(provincesListener: WizardMinLocationInteractor.OnGetProvincesFinishedListener?,
                     id: Int) {
        this.provincesListener = provincesListener
        myProfileRemote.getProvinces(this, id)
    }

    override fun onGetProvincesServiceError(errorMessage: String, errorCode: Int) {
        if (provincesListener != null) {
            provincesListener!!.onGetProvincesError(errorMessage, errorCode)
        }
    }

    override fun onGetProvincesServiceSuccess(provinceList: ArrayList<ProvinceDto>) {
        if (provincesListener != null) {
            provincesListener!!.onGetProvincesSuccess(provinceList)
        }
    }

    /**
     * An id of zero or below skips the request and reports an empty list at once, on the caller's
     * thread; a positive id fetches the locations for that id.
     */
    fun getLocations(locationsListener: WizardMinLocationInteractor.OnGetLocationsFinishedListener?,
                     id: Int) {
        this.locationsListener = locationsListener
        if (id > 0) {
            myProfileRemote.getLocations(this, id)
        } else {
            if (locationsListener != null) {
                locationsListener.onGetLocationsSuccess(ArrayList())
            }
        }
    }

    override fun onGetLocationsListenerSuccess(locations: ArrayList<LocationDto>) {
        if (locationsListener != null) {
            locationsListener!!.onGetLocationsSuccess(locations)
        }
    }

    override fun onGetLocationsListenerError(errorMessage: String?, errorCode: Int) {
        if (locationsListener != null) {
            locationsListener!!.onGetLocationsError(errorMessage, errorCode)
        }
    }

    override fun onCommonsGetIdentificationDocumentTypesServiceSucess(documentTypesList: ArrayList<IdentificationDocumentTypesDto>) {
        identificationDocumentsTypesListener?.onGetDocumentsTypesSuccess(processIdentificationDocumentTypes(documentTypesList))
    }

    /**
     * Removes entries by position, so the server's order matters. With isSpanish it drops index 2
     * before index 1, so the first removal doesn't shift the second: [A, B, C, D] becomes [A, D].
     * Otherwise it drops index 0, giving [B, C, D]. The list needs at least three entries in the
     * first case and one in the second, or removeAt throws IndexOutOfBoundsException. The received
     * list is changed in place.
     */
    private fun processIdentificationDocumentTypes(list: ArrayList<IdentificationDocumentTypesDto>): ArrayList<IdentificationDocumentTypesDto> {
        if (isSpanish) {
            list.removeAt(2); list.removeAt(1)
        } else {
            list.removeAt(0)
        }
        return list
    }

    /**
     * isSpanish has to be stored before the request starts, because the reply handler reads it.
     */
    fun getDocumentsTypes(identificationDocumentsTypesListener: WizardMinLocationInteractor.OnGetIdentificationDocumentsTypesFinishedListener?,
                          isSpanish: Boolean) {
        this.identificationDocumentsTypesListener = identificationDocumentsTypesListener
        this.isSpanish = isSpanish

        CommonsRemoteImplOld().getIdentificationDocumentTypes(this)
    }

    /**
     * Answers synchronously without any request, and the list is the same on every call.
     */
    fun getWorkPermits(workPermitsListener: WizardMinLocationInteractor.OnGetWorkPermitsFinishedListener?) {
        this.workPermitsListener = workPermitsListener
        workPermitsListener?.onGetWorkPermitsSuccess(processWorkPermits())
    }

    /**
     * The order is fixed: the YES text at index 0 and the NO text at index 1, so a dropdown
     * position maps to those enum entries.
     */
    private fun processWorkPermits(): ArrayList<String> {
        val workPermitsSpinnerList = ArrayList<String>()
        workPermitsSpinnerList.add(WizMinWorkPermitDropdownTypes.YES.text)
        workPermitsSpinnerList.add(WizMinWorkPermitDropdownTypes.NO.text)
        return workPermitsSpinnerList
    }

    /**
     * Unlike getWorkPermits, this fetches WorkPermitDto entries from the service and passes them
     * on unchanged.
     */
    fun getWorkPermitsTypes(workPermitsTypesListener: WizardMinLocationInteractor.OnGetWorkPermitsTypesFinishedListener?) {
        this.workPermitsTypesListener = workPermitsTypesListener
        CommonsRemoteImplOld().getWorkPermits(this)
    }

    override fun onCommonsGetWorkPermitsServiceSucess(workPermitsList: ArrayList<WorkPermitDto>) {
        workPermitsTypesListener?.onGetWorkPermitsTypesSuccess(workPermitsList)
    }
}
