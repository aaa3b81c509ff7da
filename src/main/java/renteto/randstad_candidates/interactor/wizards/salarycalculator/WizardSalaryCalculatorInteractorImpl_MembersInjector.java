/*
 * Fills an interactor that already exists by assigning its two protected fields directly, which
 * works because this class is in the same package. Until both have run, any call that uses the
 * remote or the string manager throws NullPointerException.
 */
package renteto.randstad_candidates.interactor.wizards.salarycalculator;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardSalaryCalculatorInteractorImpl_MembersInjector {

  public static void injectStringManager(
      WizardSalaryCalculatorInteractorImpl instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectMyProfileRemote(
      WizardSalaryCalculatorInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }
}
