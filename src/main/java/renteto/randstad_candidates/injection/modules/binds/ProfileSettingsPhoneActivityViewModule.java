package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.phone.ProfileSettingsPhoneActivity;
import renteto.randstad_candidates.features.settings.phone.ProfileSettingsPhoneContract;

/**
 * Binds the View that ProfileSettingsPhoneActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsPhoneActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileSettingsPhoneActivity.
   */
  @Provides
  static ProfileSettingsPhoneActivity provideProfileSettingsPhoneActivity(Activity activity) {
    return (ProfileSettingsPhoneActivity) activity;
  }

  @Binds
  abstract ProfileSettingsPhoneContract.View bindProfileSettingsPhoneContractView(ProfileSettingsPhoneActivity profileSettingsPhoneActivity);
}
