package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress.EditPhysicalAddressContract;
import renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress.EditPhysicalAddressFragment;

/**
 * Binds the View that EditPhysicalAddressFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditPhysicalAddressFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a EditPhysicalAddressFragment.
   */
  @Provides
  static EditPhysicalAddressFragment provideEditPhysicalAddressFragment(Fragment fragment) {
    return (EditPhysicalAddressFragment) fragment;
  }

  @Binds
  abstract EditPhysicalAddressContract.View bindEditPhysicalAddressContractView(EditPhysicalAddressFragment editPhysicalAddressFragment);
}
