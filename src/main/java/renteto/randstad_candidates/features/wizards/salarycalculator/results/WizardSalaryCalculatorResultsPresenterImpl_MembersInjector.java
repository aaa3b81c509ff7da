/*
 * Writes the presenter's four injected collaborators straight into its protected fields, one
 * static method per field. These must run after construction and before onStart, because
 * setHeaderText reads preferencesManager and stringManager and the request uses the interactor. A
 * field left unset fails with a NullPointerException when it is first used.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import renteto.randstad_candidates.interactor.wizards.salarycalculator.WizardSalaryCalculatorInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardSalaryCalculatorResultsPresenterImpl_MembersInjector {
  /**
   * The field is declared as the implementation class, so this method takes
   * WizardSalaryCalculatorInteractorImpl rather than the interface.
   */
  public static void injectWizardSalaryCalculatorInteractor(
      WizardSalaryCalculatorResultsPresenterImpl instance, WizardSalaryCalculatorInteractorImpl wizardSalaryCalculatorInteractor) {
    instance.wizardSalaryCalculatorInteractor = wizardSalaryCalculatorInteractor;
  }

  public static void injectPreferencesManager(WizardSalaryCalculatorResultsPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(WizardSalaryCalculatorResultsPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectStringManager(WizardSalaryCalculatorResultsPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
