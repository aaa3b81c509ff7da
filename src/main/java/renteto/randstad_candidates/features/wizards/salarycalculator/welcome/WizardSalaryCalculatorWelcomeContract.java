/*
 * Declares the welcome step's contract. Its View adds nothing to BaseView, and its Presenter
 * declares only onCreate.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

import renteto.randstad_candidates.features.base.BaseView;

public interface WizardSalaryCalculatorWelcomeContract {

    public interface View extends BaseView {
    }

    public interface Presenter {

        void onCreate();
    }
}
