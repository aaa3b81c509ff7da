/*
 * Reports any failed certificate call to the listener; the call and throwable are ignored and -1
 * is both message code and error code.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.utils.Utils

internal class CertificateSolFailureHandler(private val listener: MyProfileContract.OnGetCertificateSOLServiceListener) :
    (Call<*>, Throwable) -> Unit {

    override operator fun invoke(call: Call<*>, throwable: Throwable) {

        listener.onGetCertificateSOLServiceError(Utils.getErrorMessage(-1), -1)
    }
}
