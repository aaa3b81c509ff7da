package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.splash.SplashActivity;
import renteto.randstad_candidates.features.splash.SplashContract;

/**
 * Binds the View that SplashActivity implements to the activity being injected (SplashActivityGetModule
 * provides the activity).
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SplashActivityViewModule {
  @Binds
  abstract SplashContract.View bindSplashContractView(SplashActivity splashActivity);
}
