/*
 * Sets the presenter's two protected manager fields directly. Both must be set before
 * setGeneratedAlertInfoProvided runs, because setHeader reads the candidate name from one and the
 * header texts from the other.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardSalaryCalculatorSalaryPresenterImpl_MembersInjector {

  public static void injectStringManager(WizardSalaryCalculatorSalaryPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(WizardSalaryCalculatorSalaryPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
