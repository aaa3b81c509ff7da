/*
 * Installs the clips web-view Presenter binding in the fragment component, out of reach of
 * activity-level injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.webview.ClipsWebViewContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.webview.ClipsWebViewPresenterImpl;

/**
 * Binds Presenter to ClipsWebViewPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsWebViewContractModule {
  /**
   * Dagger builds ClipsWebViewPresenterImpl from its own binding and hands it out under the
   * contract interface.
   */
  @Binds
  abstract ClipsWebViewContract.Presenter bindPresenter(ClipsWebViewPresenterImpl clipsWebViewPresenterImpl);
}
