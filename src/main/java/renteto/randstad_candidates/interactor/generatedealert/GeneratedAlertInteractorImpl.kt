/*
 * Fetches the generated alert through the injected profile remote and passes the answer to the
 * listener given in getGeneratedAlert.
 */
package renteto.randstad_candidates.interactor.generatedealert

import javax.inject.Inject
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class GeneratedAlertInteractorImpl @Inject constructor() : MyProfileV2Contract.OnGetGeneratedAlertListener {

    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

    /**
     * Only getGeneratedAlert sets this field; a remote callback that arrived before any call would
     * throw UninitializedPropertyAccessException when reading this lateinit field.
     */
    private lateinit var onGetGeneratedAlertListener: GeneratedAlertInteractor.OnGetGeneratedAlertListener

    fun getGeneratedAlert(listener: GeneratedAlertInteractor.OnGetGeneratedAlertListener) {
        onGetGeneratedAlertListener = listener
        myProfileV2RemoteImpl.getGeneratedAlert(this)
    }

    /**
     * The alert arrives here as non-null and is handed to a listener type that also accepts null.
     */
    override fun onGetGeneratedAlertSuccess(generatedAlert: GeneratedAlertDto) {
        onGetGeneratedAlertListener.onGetGeneratedAlertSuccess(generatedAlert)
    }

    override fun onGetGeneratedAlertError(errorMessage: String, errorCode: Int) {
        onGetGeneratedAlertListener.onGetGeneratedAlertError(errorMessage, errorCode)
    }
}
