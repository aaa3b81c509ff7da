/*
 * Static setters, one per field, that fill a WizardCvPresenter after construction with its view,
 * its WizardCvInteractor, its CandidateInfoManager and its StringManager. Each one only assigns
 * its argument, with no check, so a null argument is stored as is, and the setters do not depend
 * on each other's order.
 */
package renteto.randstad_candidates.features.wizards.cv.activity;

import renteto.randstad_candidates.interactor.wizards.cv.WizardCvInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class WizardCvPresenter_MembersInjector {
  public static void injectView(WizardCvPresenter instance, WizardCvContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(WizardCvPresenter instance, WizardCvInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectCandidateInfoManager(WizardCvPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectStringManager(WizardCvPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
