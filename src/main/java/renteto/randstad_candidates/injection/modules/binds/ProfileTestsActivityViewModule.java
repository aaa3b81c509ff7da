package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.tests.ProfileTestsActivity;
import renteto.randstad_candidates.features.profile.tests.ProfileTestsContract;

/**
 * Binds the View that ProfileTestsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileTestsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileTestsActivity.
   */
  @Provides
  static ProfileTestsActivity provideProfileTestsActivity(Activity activity) {
    return (ProfileTestsActivity) activity;
  }

  @Binds
  abstract ProfileTestsContract.View bindProfileTestsContractView(ProfileTestsActivity profileTestsActivity);
}
