/*
 * Lets injections in an activity's Hilt component, or in its child components, request
 * SettingsDeleteAccountMainContract.Presenter and receive SettingsDeleteAccountMainPresenter
 * without naming the concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.deleteaccount.activity.SettingsDeleteAccountMainContract;
import renteto.randstad_candidates.features.settings.deleteaccount.activity.SettingsDeleteAccountMainPresenter;

/**
 * Binds Presenter to SettingsDeleteAccountMainPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SettingsDeleteAccountMainContractModule {
  /**
   * Dagger writes no factory for this method; it aliases the interface to the presenter's own
   * binding, which must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SettingsDeleteAccountMainContract.Presenter bindPresenter(SettingsDeleteAccountMainPresenter settingsDeleteAccountMainPresenter);
}
