/*
 * Exposes ProfileLanguagesDisplayContract.View to activity graphs: Hilt's default Activity is cast
 * to ProfileLanguagesDisplayActivity, and @Binds reuses that instance for the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayActivity;
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayContract;

/**
 * Binds the View that ProfileLanguagesDisplayActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileLanguagesDisplayActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileLanguagesDisplayActivity.
   */
  @Provides
  static ProfileLanguagesDisplayActivity provideProfileLanguagesDisplayActivity(Activity activity) {
    // Never runs unless something requests the View or ProfileLanguagesDisplayActivity, so the
    // cast cannot break activities that request neither.
    return (ProfileLanguagesDisplayActivity) activity;
  }

  /**
   * Both requests resolve to the one activity object.
   */
  @Binds
  abstract ProfileLanguagesDisplayContract.View bindProfileLanguagesDisplayContractView(ProfileLanguagesDisplayActivity profileLanguagesDisplayActivity);
}
