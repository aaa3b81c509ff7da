package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.digitalmindset.webview.activity.DigitalMindsetWebViewActivity;
import renteto.randstad_candidates.features.digitalmindset.webview.activity.DigitalMindsetWebViewContract;

/**
 * Binds the View that DigitalMindsetWebViewActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class DigitalMindsetWebViewActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a DigitalMindsetWebViewActivity.
   */
  @Provides
  static DigitalMindsetWebViewActivity provideDigitalMindsetWebViewActivity(Activity activity) {
    return (DigitalMindsetWebViewActivity) activity;
  }

  @Binds
  abstract DigitalMindsetWebViewContract.View bindDigitalMindsetWebViewContractView(DigitalMindsetWebViewActivity digitalMindsetWebViewActivity);
}
