/*
 * Thin suspend wrapper that forwards mail and social login DTOs unchanged to the injected
 * AccountComposeService and returns whatever that service returns.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.repository.services.compose.AccountComposeService

class AccountComposeServiceImpl(private val accountComposeService: AccountComposeService) {

  suspend fun loginAccount(dto: MailLoginDto) = accountComposeService.loginAccount(dto)

  suspend fun loginAccountSocial(dto: SocialLoginDto) = accountComposeService.loginAccountSocial(dto)
}
