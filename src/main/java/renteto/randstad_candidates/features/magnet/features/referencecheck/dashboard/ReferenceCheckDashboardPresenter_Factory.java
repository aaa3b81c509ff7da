/*
 * Creates a ReferenceCheckDashboardPresenter with its no-argument constructor, leaving every field
 * for the members injector to set.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard;

import dagger.internal.Provider;

public abstract class ReferenceCheckDashboardPresenter_Factory implements Provider<ReferenceCheckDashboardPresenter> {
  public static ReferenceCheckDashboardPresenter newInstance() {
    return new ReferenceCheckDashboardPresenter();
  }
}
