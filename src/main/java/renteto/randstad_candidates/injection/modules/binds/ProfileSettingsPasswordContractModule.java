/*
 * Routes requests for the password settings presenter interface to
 * ProfileSettingsPasswordPresenter inside the activity graph, keeping the screen's code
 * independent of the implementing class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.password.ProfileSettingsPasswordContract;
import renteto.randstad_candidates.features.settings.password.ProfileSettingsPasswordPresenter;

/**
 * Binds Presenter to ProfileSettingsPasswordPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsPasswordContractModule {
  /**
   * Purely an alias: the concrete presenter needs its own Dagger binding, and its scope, if any,
   * governs instance sharing.
   */
  @Binds
  abstract ProfileSettingsPasswordContract.Presenter bindPresenter(ProfileSettingsPasswordPresenter profileSettingsPasswordPresenter);
}
