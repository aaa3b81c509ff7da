/*
 * Supplies EditProfileAvailabilityContract.View from the activity being injected: Activity is
 * downcast to EditProfileAvailabilityActivity, then bound to the View interface, so the presenter
 * talks back to that same activity and its hosted fragments can resolve it too.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.availability.edit.activity.EditProfileAvailabilityActivity;
import renteto.randstad_candidates.features.profile.availability.edit.activity.EditProfileAvailabilityContract;

/**
 * Binds the View that EditProfileAvailabilityActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditProfileAvailabilityActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a EditProfileAvailabilityActivity.
   */
  @Provides
  static EditProfileAvailabilityActivity provideEditProfileAvailabilityActivity(Activity activity) {
    // A mismatch fails when injection runs, not at build time, if another activity type requests
    // this.
    return (EditProfileAvailabilityActivity) activity;
  }

  /**
   * The View is the same object as the activity.
   */
  @Binds
  abstract EditProfileAvailabilityContract.View bindEditProfileAvailabilityContractView(EditProfileAvailabilityActivity editProfileAvailabilityActivity);
}
