/*
 * Supplies the phone-confirmation Presenter interface to classes injected in the activity
 * component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.phone.confirm.ConfirmPhoneContract;
import renteto.randstad_candidates.features.phone.confirm.ConfirmPhonePresenter;

/**
 * Binds Presenter to ConfirmPhonePresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ConfirmPhoneContractModule {
  /**
   * Dagger generates this binding; ConfirmPhonePresenter must be constructible from the graph, or
   * the build fails.
   */
  @Binds
  abstract ConfirmPhoneContract.Presenter bindPresenter(ConfirmPhonePresenter confirmPhonePresenter);
}
