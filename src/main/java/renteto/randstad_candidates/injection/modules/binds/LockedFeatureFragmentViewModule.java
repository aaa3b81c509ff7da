package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail.LockedFeatureContract;
import renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail.LockedFeatureFragment;

/**
 * Binds the View that LockedFeatureFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class LockedFeatureFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a LockedFeatureFragment.
   */
  @Provides
  static LockedFeatureFragment provideLockedFeatureFragment(Fragment fragment) {
    return (LockedFeatureFragment) fragment;
  }

  @Binds
  abstract LockedFeatureContract.View bindLockedFeatureContractView(LockedFeatureFragment lockedFeatureFragment);
}
