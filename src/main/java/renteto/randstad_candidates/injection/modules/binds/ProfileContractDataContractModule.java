/*
 * Maps ProfileContractDataContract.Presenter to ProfileContractDataPresenter within each Hilt
 * fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment.ProfileContractDataContract;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment.ProfileContractDataPresenter;

/**
 * Binds Presenter to ProfileContractDataPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileContractDataContractModule {
  /**
   * The presenter class must be injectable elsewhere in the graph. Whether its instances are
   * shared depends on that class's own binding.
   */
  @Binds
  abstract ProfileContractDataContract.Presenter bindPresenter(ProfileContractDataPresenter profileContractDataPresenter);
}
