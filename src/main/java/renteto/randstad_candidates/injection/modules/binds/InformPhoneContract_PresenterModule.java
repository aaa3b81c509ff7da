/*
 * Maps the phone-entry Presenter contract onto InformPhonePresenterImpl for activity-level
 * injection, matching InformPhoneActivity, which another module in this package binds as the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.phone.inform.InformPhoneContract;
import renteto.randstad_candidates.features.phone.inform.InformPhonePresenterImpl;

/**
 * Binds InformPhoneContract.Presenter to InformPhonePresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class InformPhoneContract_PresenterModule {
  /**
   * Dagger ignores the method name and matches only the return and parameter types, so the longer
   * name here changes nothing.
   */
  @Binds
  abstract InformPhoneContract.Presenter bindInformPhoneContractPresenter(InformPhonePresenterImpl informPhonePresenterImpl);
}
