/*
 * Fetches the country phone-prefix list and hands it to a caller after giving each entry a display
 * label. getCountryPhonePrefix stores the caller's listener, then starts the request on a new
 * CommonsRemoteImplOld with this object as the service callback. The success or error callback
 * later forwards to whichever listener was stored last, and does nothing if none was.
 */
package renteto.randstad_candidates.interactor.wizards.min

import javax.inject.Inject
import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractorContract.OnGetCountryPhonePrefixFinishedListener
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld

class PhonePrefixesInteractor @Inject constructor() : CommonsServiceContract.OnCommonsGetPrefixesFinishedServiceListener {
    private var countryPhonePrefixListener: OnGetCountryPhonePrefixFinishedListener? = null

    fun getCountryPhonePrefix(listener: OnGetCountryPhonePrefixFinishedListener) {
        countryPhonePrefixListener = listener
        CommonsRemoteImplOld().getPhonePrefixes(this)
    }

    override fun onCommonsGetPrefixesServiceSucess(prefixList: ArrayList<PhonePrefixDto>) {
        countryPhonePrefixListener?.onGetCountryPhonePrefixSuccess(processCountryPhonePrefixes(prefixList))
    }

    override fun onCommonsGetPrefixesServiceError(errorMessage: String, errorCode: Int) {
        countryPhonePrefixListener?.onGetCountryPhonePrefixError(errorMessage, errorCode)
    }

    /**
     * Changes the DTOs in place and returns the same list: an entry with id 1 and name "Name" gets
     * "+1 Name".
     */
    private fun processCountryPhonePrefixes(list: ArrayList<PhonePrefixDto>): ArrayList<PhonePrefixDto> {
        for (dto in list) {
            dto.descriptionFormatted = "+" + dto.id + " " + dto.name
        }
        return list
    }


}
