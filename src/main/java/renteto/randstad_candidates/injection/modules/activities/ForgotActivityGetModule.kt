package renteto.randstad_candidates.injection.modules.activities

import android.app.Activity
import renteto.randstad_candidates.features.login.forgot.pass.ForgotActivity

object ForgotActivityGetModule {
  /**
   * Throws ClassCastException if the activity is not a ForgotActivity.
   */
  fun bindActivity(activity: Activity): ForgotActivity = activity as ForgotActivity
}
