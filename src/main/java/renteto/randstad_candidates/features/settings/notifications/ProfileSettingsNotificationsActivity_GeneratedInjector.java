/*
 * Declares the entry point, installed in the activity component, through which the notifications
 * activity's base class hands the activity over to have its fields filled. OriginatingElement ties
 * it to that class.
 */
package renteto.randstad_candidates.features.settings.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSettingsNotificationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileSettingsNotificationsActivity_GeneratedInjector {
  void injectProfileSettingsNotificationsActivity(
      ProfileSettingsNotificationsActivity profileSettingsNotificationsActivity);
}
