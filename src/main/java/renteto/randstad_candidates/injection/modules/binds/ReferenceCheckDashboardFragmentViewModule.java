/*
 * Publishes ReferenceCheckDashboardFragment as ReferenceCheckDashboardContract.View in the
 * fragment-level graph, so fragment-scoped classes can call the view through its contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardContract;
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardFragment;

/**
 * Binds the View that ReferenceCheckDashboardFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ReferenceCheckDashboardFragmentViewModule {
  /**
   * For the graph to compile, the concrete dashboard fragment has to be available from some other
   * binding visible to FragmentComponent, a rule Dagger checks at build time.
   */
  @Binds
  abstract ReferenceCheckDashboardContract.View bindReferenceCheckDashboardContractView(ReferenceCheckDashboardFragment referenceCheckDashboardFragment);
}
