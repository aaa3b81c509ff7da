/*
 * Routes requests for ProfileFinishedTrainingContract.Presenter in activity graphs to
 * ProfileFinishedTrainingPresenter, which Dagger must be able to construct from its own binding.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.training.finished.ProfileFinishedTrainingContract;
import renteto.randstad_candidates.features.myrandstad.training.finished.ProfileFinishedTrainingPresenter;

/**
 * Binds Presenter to ProfileFinishedTrainingPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileFinishedTrainingContractModule {
  @Binds
  abstract ProfileFinishedTrainingContract.Presenter bindPresenter(ProfileFinishedTrainingPresenter profileFinishedTrainingPresenter);
}
