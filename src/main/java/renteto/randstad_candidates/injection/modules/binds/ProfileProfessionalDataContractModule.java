/*
 * Supplies the professional data presenter to any dependency in an activity graph that asks for
 * ProfileProfessionalDataContract.Presenter, keeping those callers tied to the contract interface
 * alone.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataContract;
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataPresenter;

/**
 * Binds Presenter to ProfileProfessionalDataPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileProfessionalDataContractModule {
  /**
   * Aliases the interface to the concrete presenter, whose own binding Dagger must resolve; any
   * scope there decides whether instances are shared.
   */
  @Binds
  abstract ProfileProfessionalDataContract.Presenter bindPresenter(ProfileProfessionalDataPresenter profileProfessionalDataPresenter);
}
