/*
 * Forwards two remote requests, phone-prefix lookup and email recovery, and relays each result to
 * the caller's listener. Each public method stores its listener in a field before starting the
 * request, because the remote answers through this object's overrides and they read that field. A
 * second call before the first answers replaces the listener, so both answers reach the newer one.
 * Prefixes get a display text before they are handed on.
 */
package renteto.randstad_candidates.interactor.email

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.email.EmailRecoveryDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract.OnCommonsGetPrefixesFinishedServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnEmailRecoveryServiceListener
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class ForgotEmailInteractorImpl @Inject constructor() : OnCommonsGetPrefixesFinishedServiceListener, OnEmailRecoveryServiceListener {

    private var countryPhonePrefixListener: ForgotEmailInteractor.OnGetCountryPhonePrefixFinishedListener? = null
    private var recoverEmailListener: ForgotEmailInteractor.OnEmailRecoveryFinishedListener? = null

    @Inject
    internal lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

    fun getCountryPhonePrefix(listener: ForgotEmailInteractor.OnGetCountryPhonePrefixFinishedListener) {
        countryPhonePrefixListener = listener
        // A new remote object is built on each call, unlike the injected profile remote used for
        // recovery.
        CommonsRemoteImplOld().getPhonePrefixes(this)
    }

    override fun onCommonsGetPrefixesServiceSucess(prefixList: ArrayList<PhonePrefixDto>) {
        processCountryPhonePrefixes(prefixList)
        countryPhonePrefixListener?.onGetCountryPhonePrefixSuccess(prefixList)
    }

    override fun onCommonsGetPrefixesServiceError(errorMessage: String, errorCode: Int) {
        countryPhonePrefixListener?.onGetCountryPhonePrefixError(errorMessage, errorCode)
    }

    @Suppress("UNCHECKED_CAST")
    private fun processCountryPhonePrefixes(list: ArrayList<*>) {

        for (phonePrefix: PhonePrefixDto in list as ArrayList<PhonePrefixDto>) {
            // The display text is a plus sign, the id, two spaces, then the name; for example id
            // 34 and name Spain give "+34  Spain".
            phonePrefix.descriptionFormatted = "+${phonePrefix.id}  ${phonePrefix.name}"
        }
    }

    fun recoverEmail(listener: ForgotEmailInteractor.OnEmailRecoveryFinishedListener, emailRecoveryDto: EmailRecoveryDto) {
        recoverEmailListener = listener
        myProfileRemoteImpl.recoverEmail(emailRecoveryDto, this)
    }

    override fun onEmailRecoveryServiceSuccess() {
        recoverEmailListener?.onEmailRecoverySuccess()
    }

    override fun onEmailRecoveryServiceError(errorMessage: String, errorCode: Int) {
        recoverEmailListener?.onEmailRecoveryError(errorMessage, errorCode)
    }
}
