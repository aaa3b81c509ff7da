/*
 * Maps ProfilePayrollsDisplayInfoContract.Presenter to ProfilePayrollsDisplayInfoPresenter in
 * FragmentComponent, so it resolves only in fragment graphs, which can also see their activity's
 * bindings.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment.ProfilePayrollsDisplayInfoContract;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment.ProfilePayrollsDisplayInfoPresenter;

/**
 * Binds Presenter to ProfilePayrollsDisplayInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfilePayrollsDisplayInfoContractModule {
  /**
   * An activity asking for this Presenter would fail, because parent components never see child
   * bindings.
   */
  @Binds
  abstract ProfilePayrollsDisplayInfoContract.Presenter bindPresenter(ProfilePayrollsDisplayInfoPresenter profilePayrollsDisplayInfoPresenter);
}
