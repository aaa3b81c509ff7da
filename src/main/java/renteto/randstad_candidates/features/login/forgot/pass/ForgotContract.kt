/*
 * Splits the recovery screen into a View, which exposes the typed email, field error display and
 * back navigation, and a Presenter, which receives lifecycle calls and the recovery tap.
 */
package renteto.randstad_candidates.features.login.forgot.pass

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.FormError

interface ForgotContract {
  interface View : BaseView {
    fun bindActions()

    val userEmail: String

    fun setEditTextBackground(resourceId: Int)

    fun setFormTextError(formError: FormError)

    fun onBackPressed()
  }

  interface Presenter {
    fun onCreate()

    fun onResume()

    fun onRecoveryPass()
  }
}
