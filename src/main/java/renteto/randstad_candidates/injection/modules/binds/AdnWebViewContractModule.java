/*
 * In the activity component, AdnWebViewContract.Presenter resolves to AdnWebViewPresenterImpl,
 * next to AdnWebViewActivityViewModule, which casts the activity to supply the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.adnwebview.activity.AdnWebViewContract;
import renteto.randstad_candidates.features.adnwebview.activity.AdnWebViewPresenterImpl;

/**
 * Binds Presenter to AdnWebViewPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AdnWebViewContractModule {
  /**
   * Adds no instance; requests go straight to AdnWebViewPresenterImpl's binding and its scope.
   */
  @Binds
  abstract AdnWebViewContract.Presenter bindPresenter(AdnWebViewPresenterImpl adnWebViewPresenterImpl);
}
