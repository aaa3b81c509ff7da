package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.personaldata.display.activity.ProfilePersonalDataActivity;
import renteto.randstad_candidates.features.profile.personaldata.display.activity.ProfilePersonalDataContract;

/**
 * Binds the View that ProfilePersonalDataActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePersonalDataActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfilePersonalDataActivity.
   */
  @Provides
  static ProfilePersonalDataActivity provideProfilePersonalDataActivity(Activity activity) {
    return (ProfilePersonalDataActivity) activity;
  }

  @Binds
  abstract ProfilePersonalDataContract.View bindProfilePersonalDataContractView(ProfilePersonalDataActivity profilePersonalDataActivity);
}
