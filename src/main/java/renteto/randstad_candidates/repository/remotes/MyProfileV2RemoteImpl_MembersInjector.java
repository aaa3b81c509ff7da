/*
 * Two static setters write the string manager and the candidate-info manager into a
 * MyProfileV2RemoteImpl after construction. Each touches only one field, so they may run in either
 * order.
 */
package renteto.randstad_candidates.repository.remotes;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class MyProfileV2RemoteImpl_MembersInjector {
  public static void injectStringManager(MyProfileV2RemoteImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCandidateInfoManager(MyProfileV2RemoteImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
