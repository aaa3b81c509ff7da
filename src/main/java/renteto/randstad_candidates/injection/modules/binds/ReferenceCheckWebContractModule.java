/*
 * Binds ReferenceCheckWebContract.Presenter to ReferenceCheckWebPresenter in the fragment-level
 * Hilt graph, so consumers depend only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment.ReferenceCheckWebContract;
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment.ReferenceCheckWebPresenter;

/**
 * Binds Presenter to ReferenceCheckWebPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ReferenceCheckWebContractModule {
  /**
   * The instance lifetime follows ReferenceCheckWebPresenter's own binding, because this method
   * adds no scope.
   */
  @Binds
  abstract ReferenceCheckWebContract.Presenter bindPresenter(ReferenceCheckWebPresenter referenceCheckWebPresenter);
}
