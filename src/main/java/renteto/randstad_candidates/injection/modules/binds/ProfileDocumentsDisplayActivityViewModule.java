/*
 * Lets code in an activity graph ask for ProfileDocumentsDisplayContract.View: Hilt's default
 * Activity binding is cast to ProfileDocumentsDisplayActivity, and that concrete type then backs
 * the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.documents.display.activity.ProfileDocumentsDisplayActivity;
import renteto.randstad_candidates.features.profile.workerdata.documents.display.activity.ProfileDocumentsDisplayContract;

/**
 * Binds the View that ProfileDocumentsDisplayActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileDocumentsDisplayActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileDocumentsDisplayActivity.
   */
  @Provides
  static ProfileDocumentsDisplayActivity provideProfileDocumentsDisplayActivity(Activity activity) {
    // The cast only runs when the View or this activity type is requested, so other activities are
    // unaffected unless something in their graph asks for it.
    return (ProfileDocumentsDisplayActivity) activity;
  }

  @Binds
  abstract ProfileDocumentsDisplayContract.View bindProfileDocumentsDisplayContractView(ProfileDocumentsDisplayActivity profileDocumentsDisplayActivity);
}
