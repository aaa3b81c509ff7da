/*
 * Sends a 200 certificate body to the listener as a CertificateSOLDto and any other status to its
 * error callback, then cancels the call given at construction.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.utils.Utils

internal class CertificateSolResponseHandler(private val listener: MyProfileContract.OnGetCertificateSOLServiceListener, private val requestCall: Call<*>) :
    (Call<*>, Response<*>) -> Unit {

    override operator fun invoke(call: Call<*>, response: Response<*>) {

        when (response.code()) {

            200 -> {
                // A null body calls nothing, and a body of another type throws on the cast.
                response.body()?.let { listener.onGetCertificateSOLServiceSuccess(it as CertificateSOLDto) }
            }
            else -> {
                // Only 200 is success, so a 204 is reported here as error code 204.
                listener.onGetCertificateSOLServiceError(Utils.getErrorMessage(response.code()), response.code())
            }
        }
        // Uses the stored call, not the call argument.
        requestCall.cancel()
    }
}
