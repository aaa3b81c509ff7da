/*
 * Makes AvailabilityActivity itself injectable in the activity component by downcasting the
 * Activity that Hilt already binds there.
 */
package renteto.randstad_candidates.injection.modules.activities

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import renteto.randstad_candidates.features.myrandstad.availability.main.AvailabilityActivity

/**
 * As an object module it needs no instance, and being unscoped, each request for the activity
 * repeats the cast.
 */
@Module
@InstallIn(ActivityComponent::class)
object AvailabilityActivityGetModule {
  /**
   * Throws ClassCastException if the activity is not a AvailabilityActivity.
   */
  @Provides
  fun bindActivity(activity: Activity): AvailabilityActivity = activity as AvailabilityActivity
}
