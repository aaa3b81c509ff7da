package renteto.randstad_candidates.injection.modules.activities.splash

import android.app.Activity
import renteto.randstad_candidates.features.splash.SplashActivity

object SplashActivityGetModule {
  /**
   * Throws ClassCastException if the activity is not a SplashActivity.
   */
  fun bindActivity(activity: Activity): SplashActivity = activity as SplashActivity
}
