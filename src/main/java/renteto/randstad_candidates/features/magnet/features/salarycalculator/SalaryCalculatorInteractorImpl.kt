/*
 * Relays a remote salary-calculator request to a caller's listener. The caller's listener is
 * stored first, and then the remote is asked for details with this object as its callback. Success
 * and error results are forwarded to the stored listener.
 */
package renteto.randstad_candidates.features.magnet.features.salarycalculator

import javax.inject.Inject
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetSalaryCalculatorDetailsListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class SalaryCalculatorInteractorImpl @Inject constructor(private val myProfileRemote: MyProfileRemoteImpl) : OnGetSalaryCalculatorDetailsListener {
    /**
     * Replaced on each request, so results go to whichever listener was registered last.
     */
    private var onGetSalaryCalculatorListener: SalaryCalculatorInteractor.OnGetSalaryCalculatorListener? = null

    fun getSalaryCalculatorDetails(listener: SalaryCalculatorInteractor.OnGetSalaryCalculatorListener) {
        onGetSalaryCalculatorListener = listener
        myProfileRemote.getSalaryCalculatorDetails(this)
    }

    /**
     * A null dto is not passed on and the listener is not notified, because the caller's success
     * callback takes a non-null value.
     */
    override fun onGetSalaryCalculatorDetailsSuccess(dto: GeneratedAlertDto?) {
        dto?.also {
            onGetSalaryCalculatorListener?.onGetSalaryCalculatorDetailsSuccess(it)
        }
    }

    override fun onGetSalaryCalculatorDetailsError(errorMessage: String, errorCode: Int) {
        onGetSalaryCalculatorListener?.onGetSalaryCalculatorDetailsError(errorMessage, errorCode)
    }
}
