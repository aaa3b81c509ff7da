/*
 * Supplies AddCvPickerActivity by casting the component's Activity; AddCvPickerActivityViewModule
 * takes this binding to expose the same activity as AddCvPickerContract.View.
 */
package renteto.randstad_candidates.injection.modules.activities.cvlist

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker.AddCvPickerActivity

/**
 * Unscoped, so every request repeats the cast.
 */
@Module
@InstallIn(ActivityComponent::class)
object AddCvPickerGetModule {
  /**
   * Throws ClassCastException if the activity is not a AddCvPickerActivity.
   */
  @Provides
  fun bindActivity(activity: Activity): AddCvPickerActivity = activity as AddCvPickerActivity
}
