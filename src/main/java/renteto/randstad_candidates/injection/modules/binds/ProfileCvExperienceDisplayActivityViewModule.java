/*
 * Exposes the activity owning the Hilt activity component as ProfileCvExperienceDisplayActivity
 * and as ProfileCvExperienceDisplayContract.View. Its graph, including child fragment components,
 * can then depend on the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayActivity;
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayContract;

/**
 * Binds the View that ProfileCvExperienceDisplayActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvExperienceDisplayActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileCvExperienceDisplayActivity.
   */
  @Provides
  static ProfileCvExperienceDisplayActivity provideProfileCvExperienceDisplayActivity(Activity activity) {
    // Evaluated only on demand, so activities that never request the concrete type or its View are
    // untouched by this cast.
    return (ProfileCvExperienceDisplayActivity) activity;
  }

  /**
   * Dagger requires, at compile time, that the activity implements the View interface. Requests
   * for the View return the activity instance from the cast.
   */
  @Binds
  abstract ProfileCvExperienceDisplayContract.View bindProfileCvExperienceDisplayContractView(ProfileCvExperienceDisplayActivity profileCvExperienceDisplayActivity);
}
