package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.tests.pending.ProfilePendingTestsActivity;
import renteto.randstad_candidates.features.profile.tests.pending.ProfilePendingTestsContract;

/**
 * Binds the View that ProfilePendingTestsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePendingTestsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfilePendingTestsActivity.
   */
  @Provides
  static ProfilePendingTestsActivity provideProfilePendingTestsActivity(Activity activity) {
    return (ProfilePendingTestsActivity) activity;
  }

  @Binds
  abstract ProfilePendingTestsContract.View bindProfilePendingTestsContractView(ProfilePendingTestsActivity profilePendingTestsActivity);
}
