/*
 * Fills the four injectable fields of a ReferenceCheckDashboardPresenter (view, string, rating and
 * candidate info managers) with one static assignment method per field. Each method touches only
 * its own field, so they can be called in any order with the same result.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.RatingManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ReferenceCheckDashboardPresenter_MembersInjector {
  /**
   * The view comes in as a field rather than a constructor argument, so the presenter has no view
   * until this method runs. A later call replaces the earlier value, with no null check.
   */
  public static void injectView(ReferenceCheckDashboardPresenter instance,
      ReferenceCheckDashboardContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ReferenceCheckDashboardPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectRatingManager(ReferenceCheckDashboardPresenter instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectCandidateInfoManager(ReferenceCheckDashboardPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
