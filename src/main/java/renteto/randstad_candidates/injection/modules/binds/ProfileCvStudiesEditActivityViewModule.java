package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.studies.edit.activity.ProfileCvStudiesEditActivity;
import renteto.randstad_candidates.features.profile.cv.studies.edit.activity.ProfileCvStudiesEditContract;

/**
 * Binds the View that ProfileCvStudiesEditActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvStudiesEditActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileCvStudiesEditActivity.
   */
  @Provides
  static ProfileCvStudiesEditActivity provideProfileCvStudiesEditActivity(Activity activity) {
    return (ProfileCvStudiesEditActivity) activity;
  }

  @Binds
  abstract ProfileCvStudiesEditContract.View bindProfileCvStudiesEditContractView(ProfileCvStudiesEditActivity profileCvStudiesEditActivity);
}
