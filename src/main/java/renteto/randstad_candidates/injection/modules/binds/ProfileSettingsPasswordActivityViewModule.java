package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.password.ProfileSettingsPasswordActivity;
import renteto.randstad_candidates.features.settings.password.ProfileSettingsPasswordContract;

/**
 * Binds the View that ProfileSettingsPasswordActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsPasswordActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileSettingsPasswordActivity.
   */
  @Provides
  static ProfileSettingsPasswordActivity provideProfileSettingsPasswordActivity(Activity activity) {
    return (ProfileSettingsPasswordActivity) activity;
  }

  @Binds
  abstract ProfileSettingsPasswordContract.View bindProfileSettingsPasswordContractView(ProfileSettingsPasswordActivity profileSettingsPasswordActivity);
}
