/*
 * Provides CvListActivity by downcasting the Activity that Hilt binds in each activity component.
 */
package renteto.randstad_candidates.injection.modules.activities.cvlist

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListActivity

/**
 * The object form lets Dagger call bindActivity without creating a module instance.
 */
@Module
@InstallIn(ActivityComponent::class)
object CvListActivityGetModule {
  /**
   * Throws ClassCastException if the activity is not a CvListActivity.
   */
  @Provides
  fun bindActivity(activity: Activity): CvListActivity = activity as CvListActivity
}
