package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

import renteto.randstad_candidates.features.base.BaseView;

/**
 * Adds nothing to BaseView; the presenter relies only on BaseView.sendAnalyticsEvent.
 */
public interface WizardSalaryCalculatorWelcomeContract$View extends BaseView {
}
