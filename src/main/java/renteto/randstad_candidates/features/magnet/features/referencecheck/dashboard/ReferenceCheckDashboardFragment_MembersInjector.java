/*
 * Gives a ReferenceCheckDashboardFragment its presenter by assigning the field directly after
 * construction, not through a constructor argument.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard;

public abstract class ReferenceCheckDashboardFragment_MembersInjector {
  public static void injectReferenceCheckDashboardPresenter(
      ReferenceCheckDashboardFragment instance,
      ReferenceCheckDashboardContract.Presenter referenceCheckDashboardPresenter) {
    instance.referenceCheckDashboardPresenter = referenceCheckDashboardPresenter;
  }
}
