/*
 * Hilt entry point installed in the activity component. The Hilt base class casts the component to
 * this type to inject the fields of ProfileSettingsPhoneActivity.
 */
package renteto.randstad_candidates.features.settings.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSettingsPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileSettingsPhoneActivity_GeneratedInjector {
  void injectProfileSettingsPhoneActivity(ProfileSettingsPhoneActivity profileSettingsPhoneActivity);
}
