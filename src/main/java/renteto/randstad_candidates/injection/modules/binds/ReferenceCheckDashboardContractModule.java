/*
 * Supplies ReferenceCheckDashboardPresenter wherever ReferenceCheckDashboardContract.Presenter is
 * injected within a fragment component, keeping injection sites on the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardContract;
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardPresenter;

/**
 * Binds Presenter to ReferenceCheckDashboardPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ReferenceCheckDashboardContractModule {
  /**
   * Requests are forwarded to the concrete presenter's binding; Dagger generates no body for this
   * abstract method.
   */
  @Binds
  abstract ReferenceCheckDashboardContract.Presenter bindPresenter(ReferenceCheckDashboardPresenter referenceCheckDashboardPresenter);
}
