package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

/**
 * Called from the fragment's onViewCreated, so it runs again each time the fragment's view is
 * recreated.
 */
public interface WizardSalaryCalculatorWelcomeContract$Presenter {

    void onCreate();
}
