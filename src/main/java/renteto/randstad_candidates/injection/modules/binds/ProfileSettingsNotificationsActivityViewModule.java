/*
 * Makes the notifications settings activity available as ProfileSettingsNotificationsContract.View
 * to dependencies in its activity graph. First the Activity bound by Hilt is cast to
 * ProfileSettingsNotificationsActivity; then the abstract method hands that same instance out
 * under the View interface. A presenter asking for the View therefore receives the hosting
 * activity.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsActivity;
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsContract;

/**
 * Binds the View that ProfileSettingsNotificationsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsNotificationsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileSettingsNotificationsActivity.
   */
  @Provides
  static ProfileSettingsNotificationsActivity provideProfileSettingsNotificationsActivity(Activity activity) {
    // Executed lazily when the type is requested; the cast succeeds only while the component
    // belongs to a ProfileSettingsNotificationsActivity.
    return (ProfileSettingsNotificationsActivity) activity;
  }

  /**
   * Dagger checks at compile time that the activity class is assignable to the View, so a removed
   * interface surfaces as a build error.
   */
  @Binds
  abstract ProfileSettingsNotificationsContract.View bindProfileSettingsNotificationsContractView(ProfileSettingsNotificationsActivity profileSettingsNotificationsActivity);
}
