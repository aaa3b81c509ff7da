/*
 * Lets injections in an activity's Hilt component, or in its child components, request
 * SplashContract.Presenter and receive SplashPresenterImpl.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.splash.SplashContract;
import renteto.randstad_candidates.features.splash.SplashPresenterImpl;

/**
 * Binds Presenter to SplashPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SplashContractModule {
  /**
   * Dagger aliases the interface to the implementation's own binding, which must exist in the
   * graph or the component fails to build.
   */
  @Binds
  abstract SplashContract.Presenter bindPresenter(SplashPresenterImpl splashPresenterImpl);
}
