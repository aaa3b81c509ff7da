/*
 * Every method builds its Retrofit call from a lazily created service, enqueues it with a
 * RetrofitCallback, and returns that same Call so the caller may cancel it. The response decides
 * which listener method runs. Both logins need exactly 200 and a body, social registration needs
 * any 2xx and a body, and the legal-terms and privacy-policy updates only need a 2xx.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.model.SocialRegisterDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.contract.AccountServiceContract
import renteto.randstad_candidates.repository.services.AccountService
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.Utils

/**
 * Account requests of the View screens: login (mail or social), social registration and the
 * acceptance of the legal terms and the privacy policy. Errors carry the HTTP code, or -1 when no
 * answer arrived.
 */
class AccountsService {

  /**
   * Both services are created on first use and then reused by every call of this instance. They
   * come from ApiClient.client, not the auto-login client the interceptors use.
   */
  private val service: AccountService by lazy { ApiClient.client.create(AccountService::class.java) }
  private val myProfileService: MyProfileService by lazy { ApiClient.client.create(MyProfileService::class.java) }

  /**
   * Only code 200 with a non-null token counts as success. A 201 with a token, for example, goes
   * to the error method with code 201.
   */
  fun logginAccount(mailLoginDto: MailLoginDto, listener: AccountServiceContract.OnAccountLoggingFinishedServiceListener): Call<OAuthAccessReturnDto> {
    val call = service.logginAccount(mailLoginDto)
    call.enqueue(RetrofitCallback<OAuthAccessReturnDto> {
      onResponse { _, response ->
        val token = response.body()
        if (response.code() == 200 && token != null) listener.onAccountLoggingServiceSuccess(token)
        else listener.onAccountLoggingServiceError(Utils.getErrorMessage(response.code()), response.code())
      }
      // onFailure runs when no HTTP answer arrived, and -1 is passed both to Utils.getErrorMessage
      // and to the listener.
      onFailure { _, _ -> listener.onAccountLoggingServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun loginSocialAccount(listener: AccountServiceContract.OnAccountLoggingSocialFinishedServiceListener, socialLoginDto: SocialLoginDto): Call<OAuthAccessReturnDto> {
    val call = service.loginSocialAccount(socialLoginDto)
    call.enqueue(RetrofitCallback<OAuthAccessReturnDto> {
      onResponse { _, response ->
        val body = response.body()
        // A null body with code 200 still goes to the error method, with code 200.
        if (response.code() == 200 && body != null) listener.onAccountLoggingSocialServiceSuccess(body)
        else listener.onAccountLoggingSocialServiceError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onAccountLoggingSocialServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun registerAccountSocial(listener: AccountServiceContract.OnAccountRegisterSocialFinishedServiceListener, socialRegisterDto: SocialRegisterDto): Call<CandidateRequestDto> {
    val call = service.registerAccountSocial(socialRegisterDto)
    call.enqueue(RetrofitCallback<CandidateRequestDto> {
      onResponse { _, response ->
        val candidate = response.body()
        // isSuccessful accepts any code from 200 to 299, so a 201 with a candidate body succeeds
        // here, unlike the login methods.
        if (response.isSuccessful && candidate != null) listener.onAccountRegisterSocialServiceSuccess(candidate)
        else listener.onAccountRegisterSocialServiceError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onAccountRegisterSocialServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun updateLegalTerms(listener: AccountServiceContract.OnAccountUpdateLegalTermsServiceListener, legalTermsDto: LegalTermsDto): Call<Void> {
    // The access token and candidate id are read from RandstadApplication when the call is built,
    // so a later change does not affect this request.
    val call = myProfileService.actualizeLegalTerms(RandstadApplication.accessToken, RandstadApplication.candidateId, legalTermsDto)
    call.enqueue(RetrofitCallback<Void> {
      onResponse { _, response ->
        if (response.isSuccessful) listener.onAccountUpdateLegalTermsServiceSuccess()
        else listener.onAccountUpdateLegalTermsServiceError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onAccountUpdateLegalTermsServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun updatePrivacyPolicy(listener: AccountServiceContract.OnAccountUpdatePrivacyPolicyServiceListener, privacyPolicyDto: PrivacyPolicyDto): Call<Void> {
    val call = myProfileService.actualizePrivacyPolicy(RandstadApplication.accessToken, RandstadApplication.candidateId, privacyPolicyDto)
    call.enqueue(RetrofitCallback<Void> {
      onResponse { _, response ->
        if (response.isSuccessful) listener.onAccountUpdatePrivacyPolicyServiceSuccess()
        else listener.onAccountUpdatePrivacyPolicyServiceError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onAccountUpdatePrivacyPolicyServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }
}
