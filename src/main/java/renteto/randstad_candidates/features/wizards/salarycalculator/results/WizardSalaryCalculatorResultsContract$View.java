package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import renteto.randstad_candidates.features.base.BaseView;

public interface WizardSalaryCalculatorResultsContract$View extends BaseView {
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
     * Screen density as a whole number. The presenter multiplies bar heights by it.
     */
    int getDisplayMetrics();

    /**
     * fragmentToDelete is handed unchanged to the host callback.
     */
    void onFinishButtonClick(final String fragmentToDelete);

    void closeActivity();
}
