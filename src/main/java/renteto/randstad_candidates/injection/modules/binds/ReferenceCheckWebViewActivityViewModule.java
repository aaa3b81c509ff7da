/*
 * Gives activity-scoped classes the current activity typed as ReferenceCheckWebViewContract.View.
 * Hilt's generic Activity binding is cast to the concrete activity, and the result is then bound
 * to the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity.ReferenceCheckWebViewActivity;
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity.ReferenceCheckWebViewContract;

/**
 * Binds the View that ReferenceCheckWebViewActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ReferenceCheckWebViewActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ReferenceCheckWebViewActivity.
   */
  @Provides
  static ReferenceCheckWebViewActivity provideReferenceCheckWebViewActivity(Activity activity) {
    // The cast is evaluated only when a dependency on this activity type or its View is resolved.
    return (ReferenceCheckWebViewActivity) activity;
  }

  /**
   * Draws on the provider above, so the injected View and the running activity are the same
   * instance.
   */
  @Binds
  abstract ReferenceCheckWebViewContract.View bindReferenceCheckWebViewContractView(ReferenceCheckWebViewActivity referenceCheckWebViewActivity);
}
