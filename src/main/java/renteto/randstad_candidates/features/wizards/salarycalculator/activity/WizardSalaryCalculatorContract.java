/*
 * Declares the activity-level contract for the salary calculator wizard. Its View loads welcome,
 * salary, retribution and results steps. Every step after welcome takes a GeneratedAlertDto, and
 * the results step also takes a SalaryRetributionDto.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

public interface WizardSalaryCalculatorContract {

    public interface View extends BaseView {

        void loadWizardSalaryCalculatorWelcome();

        void loadWizardSalaryCalculatorSalary(GeneratedAlertDto generatedAlertDto);

        void loadWizardSalaryCalculatorRetribution(GeneratedAlertDto generatedAlertDto);

        void loadWizardSalaryCalculatorResults(GeneratedAlertDto generatedAlertDto, SalaryRetributionDto salaryRetributionDto);

        void closeActivity();

        String getCurrentFragmentTag();

        void setResult();
    }

    public interface Presenter {


        void onStart();

        /**
         * Next and back take the current fragment's tag. onBackClick is overloaded: one form takes
         * a tag and the other takes none.
         */
        void onNextClick(String tag);

        void onBackClick(String tag);

        void saveSalary(int selectedSalary);

        void onBackClick();

        void setSalaryRetributionDto(SalaryRetributionDto salaryRetributionDto);
    }
}
