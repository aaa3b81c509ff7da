package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewActivity;
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewContract;

/**
 * Binds the View that RandstadGenericWebViewActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class RandstadGenericWebViewActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a RandstadGenericWebViewActivity.
   */
  @Provides
  static RandstadGenericWebViewActivity provideRandstadGenericWebViewActivity(Activity activity) {
    return (RandstadGenericWebViewActivity) activity;
  }

  @Binds
  abstract RandstadGenericWebViewContract.View bindRandstadGenericWebViewContractView(RandstadGenericWebViewActivity randstadGenericWebViewActivity);
}
