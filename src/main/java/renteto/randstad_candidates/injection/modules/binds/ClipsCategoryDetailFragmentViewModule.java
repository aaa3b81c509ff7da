package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoryDetailContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoryDetailFragment;

/**
 * Binds the View that ClipsCategoryDetailFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsCategoryDetailFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ClipsCategoryDetailFragment.
   */
  @Provides
  static ClipsCategoryDetailFragment provideClipsCategoryDetailFragment(Fragment fragment) {
    return (ClipsCategoryDetailFragment) fragment;
  }

  @Binds
  abstract ClipsCategoryDetailContract.View bindClipsCategoryDetailContractView(ClipsCategoryDetailFragment clipsCategoryDetailFragment);
}
