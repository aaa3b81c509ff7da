/*
 * Fills four fields of an existing MainProfilePersonalDataPresenterImpl, each through its own
 * static method: the view, the candidate info manager, the personal data interactor and the string
 * manager. Values are written as given, without null checks, and a repeated call overwrites the
 * earlier value.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.fragment;

import renteto.randstad_candidates.interactor.personaldata.PersonalDataInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class MainProfilePersonalDataPresenterImpl_MembersInjector {
  /**
   * The presenter comes from a no-argument constructor, so its view is only available after this
   * call, not during construction.
   */
  public static void injectPersonalDataView(MainProfilePersonalDataPresenterImpl instance,
      MainProfilePersonalDataContract.View personalDataView) {
    instance.personalDataView = personalDataView;
  }

  public static void injectCandidateInfoManager(MainProfilePersonalDataPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectPersonalDataInteractor(MainProfilePersonalDataPresenterImpl instance,
      PersonalDataInteractor personalDataInteractor) {
    instance.personalDataInteractor = personalDataInteractor;
  }

  public static void injectStringManager(MainProfilePersonalDataPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
