/*
 * Exposes the activity owning the Hilt activity component as ProfileCvCoursesDisplayActivity and
 * as ProfileCvCoursesDisplayContract.View. The activity's graph and its child fragment components
 * can then depend on the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayActivity;
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayContract;

/**
 * Binds the View that ProfileCvCoursesDisplayActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvCoursesDisplayActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileCvCoursesDisplayActivity.
   */
  @Provides
  static ProfileCvCoursesDisplayActivity provideProfileCvCoursesDisplayActivity(Activity activity) {
    // The cast executes only when the concrete activity type or its View is requested, so other
    // activities are unaffected.
    return (ProfileCvCoursesDisplayActivity) activity;
  }

  /**
   * Compiles only if the activity implements the View interface. The View handed out is the cast
   * activity itself.
   */
  @Binds
  abstract ProfileCvCoursesDisplayContract.View bindProfileCvCoursesDisplayContractView(ProfileCvCoursesDisplayActivity profileCvCoursesDisplayActivity);
}
