/*
 * Declares the contract for the salary calculator results step. The Presenter receives the alert
 * and retribution data. The View exposes text and size setters for the minimum, own and maximum
 * salary, header and profile setters, and an int from getDisplayMetrics.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

public interface WizardSalaryCalculatorResultsContract {

    public interface View extends BaseView {
        void getExtras();

        void setMinSalaryText(String formatSalaryNumber);

        void setYourSalaryText(String formatSalaryNumber);

        void setMaxSalaryText(String formatSalaryNumber);

        void setTextName(String colouredString);

        void appendTextInHeader(String string);

        void setPosition(String string);

        void setProvince(String string);

        void setExperience(String string);

        void setMinSalaryViewSize(final int size);

        void setMaxSalaryViewSize(final int size);

        void setYourSalaryViewSize(final int size);

        /**
         * Returns a single int, not an android DisplayMetrics object.
         */
        int getDisplayMetrics();

        /**
         * The View's version takes the tag of a fragment to delete, while the Presenter's
         * onFinishButtonClick takes no argument.
         */
        void onFinishButtonClick(final String fragmentToDelete);

        void closeActivity();
    }

    public interface Presenter {

        void onStart();

        void setRetributionInfoProvided(GeneratedAlertDto generatedAlertDto);

        void setSalaryRetributionInfoProvided(SalaryRetributionDto salaryRetributionDto);

        /**
         * Returns a CharSequence, while setTextName on the View takes a String.
         */
        CharSequence getColouredString(String string);

        void onFinishButtonClick();
    }
}
