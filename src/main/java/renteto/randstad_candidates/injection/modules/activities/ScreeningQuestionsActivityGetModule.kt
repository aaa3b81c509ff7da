/*
 * Lets code in an activity component inject ScreeningQuestionsMainActivity directly by downcasting
 * the Activity Hilt binds there; the cast only runs when this type is requested.
 */
package renteto.randstad_candidates.injection.modules.activities

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainActivity

/**
 * Unscoped, so every request repeats the cast on the same activity object.
 */
@Module
@InstallIn(ActivityComponent::class)
object ScreeningQuestionsActivityGetModule {
  /**
   * Throws ClassCastException if the activity is not a ScreeningQuestionsMainActivity.
   */
  @Provides
  fun bindActivity(activity: Activity): ScreeningQuestionsMainActivity = activity as ScreeningQuestionsMainActivity
}
