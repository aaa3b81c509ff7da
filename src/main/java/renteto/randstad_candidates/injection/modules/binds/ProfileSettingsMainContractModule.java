/*
 * Installed in the fragment graph rather than an activity graph, so the main settings presenter
 * resolves per fragment and may draw on activity-level bindings, since Hilt's fragment component
 * is a child of the activity one.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.settings.main.fragment.ProfileSettingsMainContract;
import renteto.randstad_candidates.features.settings.main.fragment.ProfileSettingsMainPresenter;

/**
 * Binds Presenter to ProfileSettingsMainPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileSettingsMainContractModule {
  /**
   * Requests for the Presenter interface are served by the concrete presenter's binding, which
   * Dagger must be able to satisfy.
   */
  @Binds
  abstract ProfileSettingsMainContract.Presenter bindPresenter(ProfileSettingsMainPresenter profileSettingsMainPresenter);
}
