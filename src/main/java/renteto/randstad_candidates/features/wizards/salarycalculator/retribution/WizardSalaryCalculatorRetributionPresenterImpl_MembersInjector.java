/*
 * Static setters that assign the presenter's three protected @Inject fields: the string manager,
 * the preferences manager and the interactor. They write the fields directly, which compiles
 * because this class sits in the same package. They must be called on a built presenter before
 * onResume or setRetributionInfoProvided reads those fields.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import renteto.randstad_candidates.interactor.wizards.salarycalculator.WizardSalaryCalculatorInteractorImpl;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardSalaryCalculatorRetributionPresenterImpl_MembersInjector {
    public static void injectStringManager(WizardSalaryCalculatorRetributionPresenterImpl instance, StringManager stringManager) {
        instance.stringManager = stringManager;
    }

    public static void injectPreferencesManager(WizardSalaryCalculatorRetributionPresenterImpl instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectWizardSalaryCalculatorInteractor(WizardSalaryCalculatorRetributionPresenterImpl instance,
                                                              WizardSalaryCalculatorInteractorImpl wizardSalaryCalculatorInteractor) {
        instance.wizardSalaryCalculatorInteractor = wizardSalaryCalculatorInteractor;
    }
}
