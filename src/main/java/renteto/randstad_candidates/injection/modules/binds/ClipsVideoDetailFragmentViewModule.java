package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.detail.ClipsVideoDetailContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.detail.ClipsVideoDetailFragment;

/**
 * Binds the View that ClipsVideoDetailFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsVideoDetailFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ClipsVideoDetailFragment.
   */
  @Provides
  static ClipsVideoDetailFragment provideClipsVideoDetailFragment(Fragment fragment) {
    return (ClipsVideoDetailFragment) fragment;
  }

  @Binds
  abstract ClipsVideoDetailContract.View bindClipsVideoDetailContractView(ClipsVideoDetailFragment clipsVideoDetailFragment);
}
