/*
 * Exposes the activity owning the Hilt activity component as ProfileCvExperienceEditActivity and
 * as ProfileCvExperienceEditContract.View. The activity's graph and child fragment components can
 * then depend on the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.experience.edit.activity.ProfileCvExperienceEditActivity;
import renteto.randstad_candidates.features.profile.cv.experience.edit.activity.ProfileCvExperienceEditContract;

/**
 * Binds the View that ProfileCvExperienceEditActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvExperienceEditActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileCvExperienceEditActivity.
   */
  @Provides
  static ProfileCvExperienceEditActivity provideProfileCvExperienceEditActivity(Activity activity) {
    // Executed lazily, only when the concrete activity type or its View is requested.
    return (ProfileCvExperienceEditActivity) activity;
  }

  /**
   * Dagger checks at compile time that the activity implements the View interface. The View handed
   * out is the cast activity itself.
   */
  @Binds
  abstract ProfileCvExperienceEditContract.View bindProfileCvExperienceEditContractView(ProfileCvExperienceEditActivity profileCvExperienceEditActivity);
}
