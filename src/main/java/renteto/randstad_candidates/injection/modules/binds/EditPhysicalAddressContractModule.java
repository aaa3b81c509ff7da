/*
 * Backs EditPhysicalAddressContract.Presenter with EditPhysicalAddressPresenterImpl for fragments,
 * paired with the view module that casts the injected fragment to EditPhysicalAddressFragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress.EditPhysicalAddressContract;
import renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress.EditPhysicalAddressPresenterImpl;

/**
 * Binds Presenter to EditPhysicalAddressPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditPhysicalAddressContractModule {
  /**
   * Each fragment instance gets its own component, and any scoping comes from the implementation's
   * binding.
   */
  @Binds
  abstract EditPhysicalAddressContract.Presenter bindPresenter(EditPhysicalAddressPresenterImpl editPhysicalAddressPresenterImpl);
}
