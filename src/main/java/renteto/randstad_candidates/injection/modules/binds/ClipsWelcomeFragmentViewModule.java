package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome.ClipsWelcomeContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome.ClipsWelcomeFragment;

/**
 * Binds the View that ClipsWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ClipsWelcomeFragment.
   */
  @Provides
  static ClipsWelcomeFragment provideClipsWelcomeFragment(Fragment fragment) {
    return (ClipsWelcomeFragment) fragment;
  }

  @Binds
  abstract ClipsWelcomeContract.View bindClipsWelcomeContractView(ClipsWelcomeFragment clipsWelcomeFragment);
}
