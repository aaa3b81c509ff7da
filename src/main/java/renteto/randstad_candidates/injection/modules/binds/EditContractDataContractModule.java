/*
 * Resolves the contract-data edit presenter interface to EditContractDataPresenter inside the
 * fragment component, beside EditContractDataFragmentViewModule, which supplies the View by
 * casting the injected fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata.EditContractDataContract;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata.EditContractDataPresenter;

/**
 * Binds Presenter to EditContractDataPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditContractDataContractModule {
  /**
   * Construction follows EditContractDataPresenter's own binding.
   */
  @Binds
  abstract EditContractDataContract.Presenter bindPresenter(EditContractDataPresenter editContractDataPresenter);
}
