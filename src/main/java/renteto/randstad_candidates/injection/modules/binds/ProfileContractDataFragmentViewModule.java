/*
 * Provides the fragment under injection as ProfileContractDataFragment and, through that, as
 * ProfileContractDataContract.View. Dependants can then ask for the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment.ProfileContractDataContract;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment.ProfileContractDataFragment;

/**
 * Binds the View that ProfileContractDataFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileContractDataFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileContractDataFragment.
   */
  @Provides
  static ProfileContractDataFragment provideProfileContractDataFragment(Fragment fragment) {
    // Runs lazily on request, so fragments that never ask for this type or its View are never
    // cast.
    return (ProfileContractDataFragment) fragment;
  }

  /**
   * Dagger verifies at compile time that the fragment type implements the View interface. The View
   * resolves to that same fragment object.
   */
  @Binds
  abstract ProfileContractDataContract.View bindProfileContractDataContractView(ProfileContractDataFragment profileContractDataFragment);
}
