package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.courses.edit.activity.ProfileCvCoursesEditActivity;
import renteto.randstad_candidates.features.profile.cv.courses.edit.activity.ProfileCvCoursesEditContract;

/**
 * Binds the View that ProfileCvCoursesEditActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvCoursesEditActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileCvCoursesEditActivity.
   */
  @Provides
  static ProfileCvCoursesEditActivity provideProfileCvCoursesEditActivity(Activity activity) {
    return (ProfileCvCoursesEditActivity) activity;
  }

  @Binds
  abstract ProfileCvCoursesEditContract.View bindProfileCvCoursesEditContractView(ProfileCvCoursesEditActivity profileCvCoursesEditActivity);
}
