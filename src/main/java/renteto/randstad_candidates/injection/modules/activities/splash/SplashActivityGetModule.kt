/*
 * Lets Hilt inject SplashActivity into activity-scoped bindings by casting the component's
 * Activity; the cast throws ClassCastException for any other host activity.
 */
package renteto.randstad_candidates.injection.modules.activities.splash

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import renteto.randstad_candidates.features.splash.SplashActivity

@Module
@InstallIn(ActivityComponent::class)
object SplashActivityGetModule {
  @Provides
  fun bindActivity(activity: Activity): SplashActivity = activity as SplashActivity
}
