/*
 * Static setters that fill WizardMinPresenter's five dependency fields: view, profile interactor,
 * min wizard interactor, preferences manager and candidate info manager. The factory builds the
 * presenter with no arguments, so each field stays null until its setter has run. Each setter only
 * assigns one field and does not depend on the others.
 */
package renteto.randstad_candidates.features.wizards.min.activity;

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.wizards.min.WizardMinInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public final class WizardMinPresenter_MembersInjector {
  public static void injectView(WizardMinPresenter instance, WizardMinContract.View view) {
    instance.view = view;
  }

  public static void injectMyProfileInteractor(WizardMinPresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  /**
   * Takes the concrete WizardMinInteractorImpl class rather than an interface, so the injected
   * value must be of that class.
   */
  public static void injectWizardMinInteractor(WizardMinPresenter instance,
      WizardMinInteractorImpl wizardMinInteractor) {
    instance.wizardMinInteractor = wizardMinInteractor;
  }

  public static void injectPreferencesManager(WizardMinPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(WizardMinPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
