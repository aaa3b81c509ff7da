/*
 * Installed in the fragment graph, so the welcome presenter resolves per fragment and can draw on
 * activity-level bindings through Hilt's parent component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.profile.welcome.ProfileWelcomeContract;
import renteto.randstad_candidates.features.wizards.profile.welcome.ProfileWelcomePresenter;

/**
 * Binds Presenter to ProfileWelcomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileWelcomeContractModule {
  /**
   * Redirects the interface to ProfileWelcomePresenter, which Dagger must be able to build on its
   * own.
   */
  @Binds
  abstract ProfileWelcomeContract.Presenter bindPresenter(ProfileWelcomePresenter profileWelcomePresenter);
}
