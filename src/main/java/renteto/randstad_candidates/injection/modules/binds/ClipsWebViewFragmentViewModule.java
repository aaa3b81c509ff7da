package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.webview.ClipsWebViewContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.webview.ClipsWebViewFragment;

/**
 * Binds the View that ClipsWebViewFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsWebViewFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ClipsWebViewFragment.
   */
  @Provides
  static ClipsWebViewFragment provideClipsWebViewFragment(Fragment fragment) {
    return (ClipsWebViewFragment) fragment;
  }

  @Binds
  abstract ClipsWebViewContract.View bindClipsWebViewContractView(ClipsWebViewFragment clipsWebViewFragment);
}
