package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

public interface WizardSalaryCalculatorResultsContract$Presenter {

    void onStart();

    void setRetributionInfoProvided(GeneratedAlertDto generatedAlertDto);

    void setSalaryRetributionInfoProvided(SalaryRetributionDto salaryRetributionDto);

    /**
     * Returns a CharSequence rather than a String so the colour span survives when the view
     * appends it.
     */
    CharSequence getColouredString(String string);

    void onFinishButtonClick();
}
