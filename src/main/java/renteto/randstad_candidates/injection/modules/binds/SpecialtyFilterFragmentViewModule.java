package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter.SpecialtyFilterContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter.SpecialtyFilterFragment;

/**
 * Binds the View that SpecialtyFilterFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SpecialtyFilterFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a SpecialtyFilterFragment.
   */
  @Provides
  static SpecialtyFilterFragment provideSpecialtyFilterFragment(Fragment fragment) {
    return (SpecialtyFilterFragment) fragment;
  }

  @Binds
  abstract SpecialtyFilterContract.View bindSpecialtyFilterContractView(SpecialtyFilterFragment specialtyFilterFragment);
}
