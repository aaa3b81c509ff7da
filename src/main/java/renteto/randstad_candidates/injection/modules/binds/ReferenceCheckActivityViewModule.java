package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckActivity;
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckContract;

/**
 * Binds the View that ReferenceCheckActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ReferenceCheckActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ReferenceCheckActivity.
   */
  @Provides
  static ReferenceCheckActivity provideReferenceCheckActivity(Activity activity) {
    return (ReferenceCheckActivity) activity;
  }

  @Binds
  abstract ReferenceCheckContract.View bindReferenceCheckContractView(ReferenceCheckActivity referenceCheckActivity);
}
