/*
 * Exposes the activity owning the Hilt activity component as ProfileCvStudiesDisplayActivity and
 * as ProfileCvStudiesDisplayContract.View. Its graph and child fragment components can then depend
 * on the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayActivity;
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayContract;

/**
 * Binds the View that ProfileCvStudiesDisplayActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvStudiesDisplayActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileCvStudiesDisplayActivity.
   */
  @Provides
  static ProfileCvStudiesDisplayActivity provideProfileCvStudiesDisplayActivity(Activity activity) {
    // The cast runs only when the concrete activity type or its View is requested, so other
    // activities are unaffected.
    return (ProfileCvStudiesDisplayActivity) activity;
  }

  /**
   * Compiles only if the activity implements the View interface. Requests for the View resolve to
   * the activity instance from the cast.
   */
  @Binds
  abstract ProfileCvStudiesDisplayContract.View bindProfileCvStudiesDisplayContractView(ProfileCvStudiesDisplayActivity profileCvStudiesDisplayActivity);
}
