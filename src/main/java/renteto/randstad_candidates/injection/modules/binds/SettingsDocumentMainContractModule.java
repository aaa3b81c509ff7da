/*
 * Lets injections in an activity's Hilt component, or in its child components, request
 * SettingsDocumentMainContract.Presenter and receive SettingsDocumentMainPresenter without naming
 * the concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.documents.mainactiviity.SettingsDocumentMainContract;
import renteto.randstad_candidates.features.settings.documents.mainactiviity.SettingsDocumentMainPresenter;

/**
 * Binds Presenter to SettingsDocumentMainPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SettingsDocumentMainContractModule {
  /**
   * Dagger writes no factory for this method; it aliases the interface to the presenter's own
   * binding, which must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SettingsDocumentMainContract.Presenter bindPresenter(SettingsDocumentMainPresenter settingsDocumentMainPresenter);
}
