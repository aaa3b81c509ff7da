/*
 * Sets the candidate info manager on an AllNotificationsPresenterImpl after construction, because
 * its constructor takes only a view; the field stays unset until this runs.
 */
package renteto.randstad_candidates.features.mainnotifications.allnotifications;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllNotificationsPresenterImpl_MembersInjector {
  public static void injectCandidateInfoManager(AllNotificationsPresenterImpl instance,
                                                CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
