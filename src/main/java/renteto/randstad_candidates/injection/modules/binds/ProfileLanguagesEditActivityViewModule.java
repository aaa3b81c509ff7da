package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.languages.edit.activity.ProfileLanguagesEditActivity;
import renteto.randstad_candidates.features.profile.cv.languages.edit.activity.ProfileLanguagesEditContract;

/**
 * Binds the View that ProfileLanguagesEditActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileLanguagesEditActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileLanguagesEditActivity.
   */
  @Provides
  static ProfileLanguagesEditActivity provideProfileLanguagesEditActivity(Activity activity) {
    return (ProfileLanguagesEditActivity) activity;
  }

  @Binds
  abstract ProfileLanguagesEditContract.View bindProfileLanguagesEditContractView(ProfileLanguagesEditActivity profileLanguagesEditActivity);
}
