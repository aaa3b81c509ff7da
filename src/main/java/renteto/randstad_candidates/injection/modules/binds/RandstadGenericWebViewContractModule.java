/*
 * Binds RandstadGenericWebViewContract.Presenter to RandstadGenericWebViewPresenter in the
 * activity-level graph, so injection sites depend on the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewContract;
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewPresenter;

/**
 * Binds Presenter to RandstadGenericWebViewPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class RandstadGenericWebViewContractModule {
  /**
   * No scope of its own; the instance lifetime comes from RandstadGenericWebViewPresenter's
   * binding.
   */
  @Binds
  abstract RandstadGenericWebViewContract.Presenter bindPresenter(RandstadGenericWebViewPresenter randstadGenericWebViewPresenter);
}
