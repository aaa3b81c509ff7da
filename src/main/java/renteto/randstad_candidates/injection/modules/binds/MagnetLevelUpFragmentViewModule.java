package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.levelup.fragment.MagnetLevelUpFragment;
import renteto.randstad_candidates.features.magnet.levelup.fragment.MagnetLevelUpFragmentContract;

/**
 * Binds the View that MagnetLevelUpFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MagnetLevelUpFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MagnetLevelUpFragment.
   */
  @Provides
  static MagnetLevelUpFragment provideMagnetLevelUpFragment(Fragment fragment) {
    return (MagnetLevelUpFragment) fragment;
  }

  @Binds
  abstract MagnetLevelUpFragmentContract.View bindMagnetLevelUpFragmentContractView(MagnetLevelUpFragment magnetLevelUpFragment);
}
