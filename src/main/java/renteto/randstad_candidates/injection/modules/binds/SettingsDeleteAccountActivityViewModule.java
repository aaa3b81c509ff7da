package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.deleteaccount.activity.SettingsDeleteAccountActivity;
import renteto.randstad_candidates.features.settings.deleteaccount.activity.SettingsDeleteAccountMainContract;

/**
 * Binds the View that SettingsDeleteAccountActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SettingsDeleteAccountActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a SettingsDeleteAccountActivity.
   */
  @Provides
  static SettingsDeleteAccountActivity provideSettingsDeleteAccountActivity(Activity activity) {
    return (SettingsDeleteAccountActivity) activity;
  }

  @Binds
  abstract SettingsDeleteAccountMainContract.View bindSettingsDeleteAccountMainContractView(SettingsDeleteAccountActivity settingsDeleteAccountActivity);
}
