/*
 * Connects ProfileSettingsContainerContract.Presenter to ProfileSettingsContainerPresenter in the
 * activity graph, so the container activity and its collaborators depend only on the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.main.activity.ProfileSettingsContainerContract;
import renteto.randstad_candidates.features.settings.main.activity.ProfileSettingsContainerPresenter;

/**
 * Binds Presenter to ProfileSettingsContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsContainerContractModule {
  /**
   * Dagger builds the concrete presenter through its own binding; this method adds no scope and no
   * construction logic.
   */
  @Binds
  abstract ProfileSettingsContainerContract.Presenter bindPresenter(ProfileSettingsContainerPresenter profileSettingsContainerPresenter);
}
