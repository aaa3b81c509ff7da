/*
 * Binds ProfileContractDataContainerContract.Presenter to ProfileContractDataContainerPresenter
 * for every Hilt activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity.ProfileContractDataContainerContract;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity.ProfileContractDataContainerPresenter;

/**
 * Binds Presenter to ProfileContractDataContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileContractDataContainerContractModule {
  /**
   * Dagger needs a separate binding for the presenter class to satisfy this. No scope is set here,
   * so that binding alone controls whether the presenter is shared.
   */
  @Binds
  abstract ProfileContractDataContainerContract.Presenter bindPresenter(ProfileContractDataContainerPresenter profileContractDataContainerPresenter);
}
