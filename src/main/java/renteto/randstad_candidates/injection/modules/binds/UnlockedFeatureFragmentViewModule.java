package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail.UnlockedFeatureContract;
import renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail.UnlockedFeatureFragment;

/**
 * Binds the View that UnlockedFeatureFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class UnlockedFeatureFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a UnlockedFeatureFragment.
   */
  @Provides
  static UnlockedFeatureFragment provideUnlockedFeatureFragment(Fragment fragment) {
    return (UnlockedFeatureFragment) fragment;
  }

  @Binds
  abstract UnlockedFeatureContract.View bindUnlockedFeatureContractView(UnlockedFeatureFragment unlockedFeatureFragment);
}
