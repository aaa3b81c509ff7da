/*
 * Supplies ReferenceCheckWebViewPresenter wherever ReferenceCheckWebViewContract.Presenter is
 * injected in the activity-level graph. This is separate from the fragment-level
 * ReferenceCheckWebContract presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity.ReferenceCheckWebViewContract;
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity.ReferenceCheckWebViewPresenter;

/**
 * Binds Presenter to ReferenceCheckWebViewPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ReferenceCheckWebViewContractModule {
  /**
   * Dagger forwards each request to the concrete presenter's binding, including any scope it
   * declares.
   */
  @Binds
  abstract ReferenceCheckWebViewContract.Presenter bindPresenter(ReferenceCheckWebViewPresenter referenceCheckWebViewPresenter);
}
