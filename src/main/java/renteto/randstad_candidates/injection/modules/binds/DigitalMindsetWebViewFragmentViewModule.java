package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.digitalmindset.webview.fragment.DigitalMindsetWebContract;
import renteto.randstad_candidates.features.digitalmindset.webview.fragment.DigitalMindsetWebViewFragment;

/**
 * Binds the View that DigitalMindsetWebViewFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DigitalMindsetWebViewFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a DigitalMindsetWebViewFragment.
   */
  @Provides
  static DigitalMindsetWebViewFragment provideDigitalMindsetWebViewFragment(Fragment fragment) {
    return (DigitalMindsetWebViewFragment) fragment;
  }

  @Binds
  abstract DigitalMindsetWebContract.View bindDigitalMindsetWebContractView(DigitalMindsetWebViewFragment digitalMindsetWebViewFragment);
}
