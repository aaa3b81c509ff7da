/*
 * Binds ProfilePayrollsFilterContainerContract.Presenter to
 * ProfilePayrollsFilterContainerPresenter in ActivityComponent; it is separate from
 * ProfilePayrollsFilterContract.Presenter, which is bound for fragment graphs.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity.ProfilePayrollsFilterContainerContract;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity.ProfilePayrollsFilterContainerPresenter;

/**
 * Binds Presenter to ProfilePayrollsFilterContainerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePayrollsFilterContainerContractModule {
  /**
   * Both bindings can coexist because they are different interface types.
   */
  @Binds
  abstract ProfilePayrollsFilterContainerContract.Presenter bindPresenter(ProfilePayrollsFilterContainerPresenter profilePayrollsFilterContainerPresenter);
}
