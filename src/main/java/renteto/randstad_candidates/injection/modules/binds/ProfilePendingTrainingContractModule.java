/*
 * Routes ProfilePendingTrainingContract.Presenter requests in activity graphs to
 * ProfilePendingTrainingPresenter, with no factory of its own.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.training.pending.ProfilePendingTrainingContract;
import renteto.randstad_candidates.features.myrandstad.training.pending.ProfilePendingTrainingPresenter;

/**
 * Binds Presenter to ProfilePendingTrainingPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePendingTrainingContractModule {
  /**
   * Only one binding for this Presenter type may exist in ActivityComponent.
   */
  @Binds
  abstract ProfilePendingTrainingContract.Presenter bindPresenter(ProfilePendingTrainingPresenter profilePendingTrainingPresenter);
}
