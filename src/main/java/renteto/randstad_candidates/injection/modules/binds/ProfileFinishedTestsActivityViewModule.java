package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.tests.finished.ProfileFinishedTestsActivity;
import renteto.randstad_candidates.features.profile.tests.finished.ProfileFinishedTestsContract;

/**
 * Binds the View that ProfileFinishedTestsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileFinishedTestsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileFinishedTestsActivity.
   */
  @Provides
  static ProfileFinishedTestsActivity provideProfileFinishedTestsActivity(Activity activity) {
    return (ProfileFinishedTestsActivity) activity;
  }

  @Binds
  abstract ProfileFinishedTestsContract.View bindProfileFinishedTestsContractView(ProfileFinishedTestsActivity profileFinishedTestsActivity);
}
