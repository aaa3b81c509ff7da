package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.login.emaillogin.EmailLoginActivity;
import renteto.randstad_candidates.features.login.emaillogin.EmailLoginContract;

/**
 * Binds the View that EmailLoginActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EmailLoginActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a EmailLoginActivity.
   */
  @Provides
  static EmailLoginActivity provideEmailLoginActivity(Activity activity) {
    return (EmailLoginActivity) activity;
  }

  @Binds
  abstract EmailLoginContract.View bindEmailLoginContractView(EmailLoginActivity emailLoginActivity);
}
