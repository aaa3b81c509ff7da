/*
 * Static helpers that each write one dependency directly into a field of a
 * WizardMinInteractorImpl: the preferences and candidate info managers, the candidates remote and
 * both profile remotes. They perform no checks and return nothing. Each call replaces the field's
 * current value, so calling one twice keeps the second argument. Each must run before the
 * interactor touches the field it sets, because the interactor holds that dependency only
 * afterwards.
 */
package renteto.randstad_candidates.interactor.wizards.min;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public final class WizardMinInteractorImpl_MembersInjector {
  public static void injectPreferencesManager(WizardMinInteractorImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(WizardMinInteractorImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectCandidatesRemoteImpl(WizardMinInteractorImpl instance,
      CandidatesRemoteImpl candidatesRemoteImpl) {
    instance.candidatesRemoteImpl = candidatesRemoteImpl;
  }

  public static void injectMyProfileRemoteImpl(WizardMinInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }

  public static void injectMyProfileV2RemoteImpl(WizardMinInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }
}
