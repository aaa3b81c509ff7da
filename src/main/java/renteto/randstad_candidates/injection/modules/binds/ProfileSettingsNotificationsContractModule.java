/*
 * Binds the notifications settings presenter interface to its implementation in each activity's
 * Hilt graph, so the activity and anything injected alongside it work only against
 * ProfileSettingsNotificationsContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsContract;
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsPresenter;

/**
 * Binds Presenter to ProfileSettingsNotificationsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsNotificationsContractModule {
  /**
   * Delegates to the concrete presenter's binding, which must exist; this alias adds no scope, so
   * sharing follows that binding.
   */
  @Binds
  abstract ProfileSettingsNotificationsContract.Presenter bindPresenter(ProfileSettingsNotificationsPresenter profileSettingsNotificationsPresenter);
}
