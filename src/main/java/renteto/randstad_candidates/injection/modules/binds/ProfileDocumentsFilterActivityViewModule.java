/*
 * Provides ProfileDocumentsFilterContract.View for activity graphs: the injected Activity is cast
 * to ProfileDocumentsFilterActivity, and @Binds then serves that same instance wherever the View
 * is requested.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity.ProfileDocumentsFilterActivity;
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity.ProfileDocumentsFilterContract;

/**
 * Binds the View that ProfileDocumentsFilterActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileDocumentsFilterActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileDocumentsFilterActivity.
   */
  @Provides
  static ProfileDocumentsFilterActivity provideProfileDocumentsFilterActivity(Activity activity) {
    // Dagger calls this only on demand, so the cast is attempted only in graphs that actually need
    // the View or the activity.
    return (ProfileDocumentsFilterActivity) activity;
  }

  @Binds
  abstract ProfileDocumentsFilterContract.View bindProfileDocumentsFilterContractView(ProfileDocumentsFilterActivity profileDocumentsFilterActivity);
}
