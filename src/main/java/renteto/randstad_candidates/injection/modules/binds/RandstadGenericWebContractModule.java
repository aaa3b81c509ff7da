/*
 * Makes RandstadGenericWebPresenter the implementation injected for
 * RandstadGenericWebContract.Presenter within a fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.webview.fragment.RandstadGenericWebContract;
import renteto.randstad_candidates.features.webview.fragment.RandstadGenericWebPresenter;

/**
 * Binds Presenter to RandstadGenericWebPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class RandstadGenericWebContractModule {
  /**
   * Dagger generates no body; each request is delegated to the concrete presenter's binding and
   * whatever scope it has.
   */
  @Binds
  abstract RandstadGenericWebContract.Presenter bindPresenter(RandstadGenericWebPresenter randstadGenericWebPresenter);
}
