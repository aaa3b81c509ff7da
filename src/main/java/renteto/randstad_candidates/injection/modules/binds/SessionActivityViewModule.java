package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.login.session.activity.SessionActivity;
import renteto.randstad_candidates.features.login.session.activity.SessionContract;

/**
 * Binds the View that SessionActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SessionActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a SessionActivity.
   */
  @Provides
  static SessionActivity provideSessionActivity(Activity activity) {
    return (SessionActivity) activity;
  }

  @Binds
  abstract SessionContract.View bindSessionContractView(SessionActivity sessionActivity);
}
