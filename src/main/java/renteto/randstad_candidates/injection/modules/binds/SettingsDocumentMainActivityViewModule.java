package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.documents.mainactiviity.SettingsDocumentMainActivity;
import renteto.randstad_candidates.features.settings.documents.mainactiviity.SettingsDocumentMainContract;

/**
 * Binds the View that SettingsDocumentMainActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SettingsDocumentMainActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a SettingsDocumentMainActivity.
   */
  @Provides
  static SettingsDocumentMainActivity provideSettingsDocumentMainActivity(Activity activity) {
    return (SettingsDocumentMainActivity) activity;
  }

  @Binds
  abstract SettingsDocumentMainContract.View bindSettingsDocumentMainContractView(SettingsDocumentMainActivity settingsDocumentMainActivity);
}
