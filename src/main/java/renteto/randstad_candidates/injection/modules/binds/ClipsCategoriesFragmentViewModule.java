package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoriesContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoriesFragment;

/**
 * Binds the View that ClipsCategoriesFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsCategoriesFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ClipsCategoriesFragment.
   */
  @Provides
  static ClipsCategoriesFragment provideClipsCategoriesFragment(Fragment fragment) {
    return (ClipsCategoriesFragment) fragment;
  }

  @Binds
  abstract ClipsCategoriesContract.View bindClipsCategoriesContractView(ClipsCategoriesFragment clipsCategoriesFragment);
}
