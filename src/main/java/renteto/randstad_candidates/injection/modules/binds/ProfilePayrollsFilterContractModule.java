/*
 * Maps ProfilePayrollsFilterContract.Presenter to ProfilePayrollsFilterPresenter within
 * FragmentComponent, so only fragment graphs resolve it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment.ProfilePayrollsFilterContract;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment.ProfilePayrollsFilterPresenter;

/**
 * Binds Presenter to ProfilePayrollsFilterPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfilePayrollsFilterContractModule {
  /**
   * Moving it to ActivityComponent would let activity graphs inject it too, while fragments would
   * still see it through the parent.
   */
  @Binds
  abstract ProfilePayrollsFilterContract.Presenter bindPresenter(ProfilePayrollsFilterPresenter profilePayrollsFilterPresenter);
}
