/*
 * Lets Hilt inject ForgotActivity into activity-scoped bindings by casting the component's
 * Activity; the cast throws ClassCastException when the host is another activity type.
 */
package renteto.randstad_candidates.injection.modules.activities

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import renteto.randstad_candidates.features.login.forgot.pass.ForgotActivity

@Module
@InstallIn(ActivityComponent::class)
object ForgotActivityGetModule {
  @Provides
  fun bindActivity(activity: Activity): ForgotActivity = activity as ForgotActivity
}
