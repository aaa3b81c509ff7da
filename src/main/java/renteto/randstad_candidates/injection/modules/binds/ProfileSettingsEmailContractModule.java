/*
 * Resolves requests for the email settings presenter interface to ProfileSettingsEmailPresenter
 * within each activity's Hilt graph, leaving construction to the concrete class's own binding.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.email.ProfileSettingsEmailContract;
import renteto.randstad_candidates.features.settings.email.ProfileSettingsEmailPresenter;

/**
 * Binds Presenter to ProfileSettingsEmailPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsEmailContractModule {
  /**
   * Unscoped alias: whether one presenter is shared per activity depends entirely on how
   * ProfileSettingsEmailPresenter itself is bound.
   */
  @Binds
  abstract ProfileSettingsEmailContract.Presenter bindPresenter(ProfileSettingsEmailPresenter profileSettingsEmailPresenter);
}
