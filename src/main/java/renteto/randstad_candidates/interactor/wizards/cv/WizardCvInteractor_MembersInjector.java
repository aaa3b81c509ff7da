/*
 * Static setters that write the two remote dependencies into the fields of an already built
 * WizardCvInteractor. Each one assigns whatever it is passed, so the caller must run both after
 * construction.
 */
package renteto.randstad_candidates.interactor.wizards.cv;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public abstract class WizardCvInteractor_MembersInjector {
  public static void injectCandidatesRemote(WizardCvInteractor instance,
      CandidatesRemoteImpl candidatesRemote) {
    instance.candidatesRemote = candidatesRemote;
  }

  public static void injectMyProfileV2RemoteImpl(WizardCvInteractor instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }
}
