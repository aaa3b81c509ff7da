/*
 * Assigns six dependencies to fields of an existing SessionAccountInteractorImpl, two remotes,
 * three managers and a CandidateDeviceInteractor, each through its own static setter that performs
 * one direct write. The instance must be constructed before any setter runs, so its constructor
 * cannot use these fields; the setters are independent and may run in any order.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager;
import renteto.randstad_candidates.utils.managers.CandidateSessionManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class SessionAccountInteractorImpl_MembersInjector {
  public static void injectMyProfileV2RemoteImpl(SessionAccountInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }

  public static void injectCandidatesRemote(SessionAccountInteractorImpl instance,
      CandidatesRemoteImpl candidatesRemote) {
    instance.candidatesRemote = candidatesRemote;
  }

  /**
   * Unlike the other setters here this one takes an interactor, so one interactor is wired into
   * another through this field.
   */
  public static void injectCandidateDeviceInteractor(SessionAccountInteractorImpl instance,
      CandidateDeviceInteractor candidateDeviceInteractor) {
    instance.candidateDeviceInteractor = candidateDeviceInteractor;
  }

  public static void injectCandidateDeviceManager(SessionAccountInteractorImpl instance,
      CandidateDeviceManager candidateDeviceManager) {
    instance.candidateDeviceManager = candidateDeviceManager;
  }

  public static void injectCandidateSessionManager(SessionAccountInteractorImpl instance,
      CandidateSessionManager candidateSessionManager) {
    instance.candidateSessionManager = candidateSessionManager;
  }

  /**
   * Stores the argument unchecked, null included, overwriting any earlier value.
   */
  public static void injectPreferencesManager(SessionAccountInteractorImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
