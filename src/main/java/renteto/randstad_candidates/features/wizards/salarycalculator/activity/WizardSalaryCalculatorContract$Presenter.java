package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

/**
 * Step tags passed in here are the fragment tag strings the activity uses.
 */
public interface WizardSalaryCalculatorContract$Presenter {


    void onStart();

    void onNextClick(String tag);

    void onBackClick(String tag);

    void saveSalary(int selectedSalary);

    /**
     * Back press without a tag. The presenter looks up the visible step itself.
     */
    void onBackClick();

    void setSalaryRetributionDto(SalaryRetributionDto salaryRetributionDto);
}
