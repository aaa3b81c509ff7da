/*
 * Exposes the settings container activity as its contract View within its own Hilt activity graph.
 * The provider narrows the Activity that Hilt binds for the component to
 * ProfileSettingsContainerActivity, and the abstract binding reuses that result as
 * ProfileSettingsContainerContract.View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.main.activity.ProfileSettingsContainerActivity;
import renteto.randstad_candidates.features.settings.main.activity.ProfileSettingsContainerContract;

/**
 * Binds the View that ProfileSettingsContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileSettingsContainerActivity.
   */
  @Provides
  static ProfileSettingsContainerActivity provideProfileSettingsContainerActivity(Activity activity) {
    // The cast runs only when something requests this type, so other activities sharing this
    // module's installation never execute it.
    return (ProfileSettingsContainerActivity) activity;
  }

  /**
   * No new object is made here; the View resolves to the exact instance the provider above
   * returned.
   */
  @Binds
  abstract ProfileSettingsContainerContract.View bindProfileSettingsContainerContractView(ProfileSettingsContainerActivity profileSettingsContainerActivity);
}
