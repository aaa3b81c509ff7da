/*
 * Binds ProfileMainTrainingContract.Presenter to ProfileMainTrainingPresenter inside
 * ActivityComponent, so code typed against the interface receives that implementation.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.training.main.ProfileMainTrainingContract;
import renteto.randstad_candidates.features.myrandstad.training.main.ProfileMainTrainingPresenter;

/**
 * Binds Presenter to ProfileMainTrainingPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileMainTrainingContractModule {
  /**
   * The parameter must implement Presenter, or Dagger rejects the method at compile time.
   */
  @Binds
  abstract ProfileMainTrainingContract.Presenter bindPresenter(ProfileMainTrainingPresenter profileMainTrainingPresenter);
}
