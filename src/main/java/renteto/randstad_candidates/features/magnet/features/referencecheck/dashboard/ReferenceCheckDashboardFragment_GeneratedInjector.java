package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard;

/**
 * Entry point a component implements to inject a ReferenceCheckDashboardFragment once it exists.
 */
public interface ReferenceCheckDashboardFragment_GeneratedInjector {
  void injectReferenceCheckDashboardFragment(ReferenceCheckDashboardFragment referenceCheckDashboardFragment);
}
