/*
 * Static setters that fill a WizardCvErrorPresenter's three injected fields, its view, its
 * StringManager and its CandidateInfoManager, one setter per field. Each only assigns its argument
 * without any check, so the calls are independent and their order does not matter.
 */
package renteto.randstad_candidates.features.wizards.cv.error;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class WizardCvErrorPresenter_MembersInjector {
  public static void injectView(WizardCvErrorPresenter instance, WizardCvErrorContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(WizardCvErrorPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCandidateInfoManager(WizardCvErrorPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
