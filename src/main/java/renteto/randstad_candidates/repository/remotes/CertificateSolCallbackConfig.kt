/*
 * Wires one RetrofitCallback for the certificate request, passing the request call on to the
 * response handler so it can cancel that call after reporting.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileContract

internal class CertificateSolCallbackConfig(private val listener: MyProfileContract.OnGetCertificateSOLServiceListener, private val requestCall: Call<*>) :
    (RetrofitCallback<*>) -> Unit {

    override operator fun invoke(callback: RetrofitCallback<*>) {

        callback.run {

            onResponse(CertificateSolResponseHandler(listener, requestCall))
            onFailure(CertificateSolFailureHandler(listener))
        }
    }
}
