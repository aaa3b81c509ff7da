package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail.DisabledFeatureContract;
import renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail.DisabledFeatureFragment;

/**
 * Binds the View that DisabledFeatureFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DisabledFeatureFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a DisabledFeatureFragment.
   */
  @Provides
  static DisabledFeatureFragment provideDisabledFeatureFragment(Fragment fragment) {
    return (DisabledFeatureFragment) fragment;
  }

  @Binds
  abstract DisabledFeatureContract.View bindDisabledFeatureContractView(DisabledFeatureFragment disabledFeatureFragment);
}
