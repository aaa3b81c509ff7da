package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.email.ProfileSettingsEmailActivity;
import renteto.randstad_candidates.features.settings.email.ProfileSettingsEmailContract;

/**
 * Binds the View that ProfileSettingsEmailActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsEmailActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileSettingsEmailActivity.
   */
  @Provides
  static ProfileSettingsEmailActivity provideProfileSettingsEmailActivity(Activity activity) {
    return (ProfileSettingsEmailActivity) activity;
  }

  @Binds
  abstract ProfileSettingsEmailContract.View bindProfileSettingsEmailContractView(ProfileSettingsEmailActivity profileSettingsEmailActivity);
}
