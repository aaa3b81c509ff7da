package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.phone.inform.InformPhoneActivity;
import renteto.randstad_candidates.features.phone.inform.InformPhoneContract;

/**
 * Binds the View that InformPhoneActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class InformPhoneActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a InformPhoneActivity.
   */
  @Provides
  static InformPhoneActivity provideInformPhoneActivity(Activity activity) {
    return (InformPhoneActivity) activity;
  }

  @Binds
  abstract InformPhoneContract.View bindInformPhoneContractView(InformPhoneActivity informPhoneActivity);
}
