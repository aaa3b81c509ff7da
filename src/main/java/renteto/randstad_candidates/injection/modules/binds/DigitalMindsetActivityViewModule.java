package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.digitalmindset.main.activity.DigitalMindsetActivity;
import renteto.randstad_candidates.features.digitalmindset.main.activity.DigitalMindsetContract;

/**
 * Binds the View that DigitalMindsetActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class DigitalMindsetActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a DigitalMindsetActivity.
   */
  @Provides
  static DigitalMindsetActivity provideDigitalMindsetActivity(Activity activity) {
    return (DigitalMindsetActivity) activity;
  }

  @Binds
  abstract DigitalMindsetContract.View bindDigitalMindsetContractView(DigitalMindsetActivity digitalMindsetActivity);
}
