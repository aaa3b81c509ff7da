/*
 * Writes the candidates remote and the profile remote directly into the fields of an existing
 * NotificationsSubscriptionsInteractorImpl. Each method sets one field, so the instance is
 * complete only after both calls.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class NotificationsSubscriptionsInteractorImpl_MembersInjector {
  public static void injectCandidatesRemote(NotificationsSubscriptionsInteractorImpl instance,
      CandidatesRemoteImpl candidatesRemote) {
    instance.candidatesRemote = candidatesRemote;
  }

  public static void injectMyProfileRemote(NotificationsSubscriptionsInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
