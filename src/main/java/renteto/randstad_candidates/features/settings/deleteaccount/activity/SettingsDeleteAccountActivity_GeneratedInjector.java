/*
 * Declares the Hilt entry point installed in the activity component, through which
 * Hilt_SettingsDeleteAccountActivity.inject() fills a SettingsDeleteAccountActivity's injected
 * fields in one call.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsDeleteAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsDeleteAccountActivity_GeneratedInjector {
  void injectSettingsDeleteAccountActivity(
      SettingsDeleteAccountActivity settingsDeleteAccountActivity);
}
