/*
 * Binds ProfilePayrollsDisplayContainerContract.Presenter to
 * ProfilePayrollsDisplayContainerPresenter within ActivityComponent; fragments in that activity
 * can inject it too, since FragmentComponent is a child component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity.ProfilePayrollsDisplayContainerContract;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity.ProfilePayrollsDisplayContainerPresenter;

/**
 * Binds Presenter to ProfilePayrollsDisplayContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePayrollsDisplayContainerContractModule {
  /**
   * No scope annotation here; the presenter's own binding sets its lifetime.
   */
  @Binds
  abstract ProfilePayrollsDisplayContainerContract.Presenter bindPresenter(ProfilePayrollsDisplayContainerPresenter profilePayrollsDisplayContainerPresenter);
}
