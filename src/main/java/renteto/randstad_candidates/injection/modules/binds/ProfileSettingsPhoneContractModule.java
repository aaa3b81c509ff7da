/*
 * Resolves the phone settings presenter interface to ProfileSettingsPhonePresenter in each
 * activity's Hilt graph, so injection sites only name the contract type.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.settings.phone.ProfileSettingsPhoneContract;
import renteto.randstad_candidates.features.settings.phone.ProfileSettingsPhonePresenter;

/**
 * Binds Presenter to ProfileSettingsPhonePresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSettingsPhoneContractModule {
  /**
   * Adds no scope or construction; Dagger obtains the presenter through
   * ProfileSettingsPhonePresenter's own binding.
   */
  @Binds
  abstract ProfileSettingsPhoneContract.Presenter bindPresenter(ProfileSettingsPhonePresenter profileSettingsPhonePresenter);
}
