package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.adnwebview.activity.AdnWebViewActivity;
import renteto.randstad_candidates.features.adnwebview.activity.AdnWebViewContract;

/**
 * Binds the View that AdnWebViewActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AdnWebViewActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a AdnWebViewActivity.
   */
  @Provides
  static AdnWebViewActivity provideAdnWebViewActivity(Activity activity) {
    return (AdnWebViewActivity) activity;
  }

  @Binds
  abstract AdnWebViewContract.View bindAdnWebViewContractView(AdnWebViewActivity adnWebViewActivity);
}
