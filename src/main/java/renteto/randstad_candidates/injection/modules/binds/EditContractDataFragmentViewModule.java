package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata.EditContractDataContract;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata.EditContractDataFragment;

/**
 * Binds the View that EditContractDataFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditContractDataFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a EditContractDataFragment.
   */
  @Provides
  static EditContractDataFragment provideEditContractDataFragment(Fragment fragment) {
    return (EditContractDataFragment) fragment;
  }

  @Binds
  abstract EditContractDataContract.View bindEditContractDataContractView(EditContractDataFragment editContractDataFragment);
}
