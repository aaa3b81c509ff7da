package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEducationBO;

/**
 * Education row. The view shows a placeholder for empty values.
 */
public interface WizardCvBuilderListContract$EducationRowView {
    //region CvBuilderListEducationRow methods

    void setTitle(String educationTitleString);

    void setDescription(String educationDescriptionString);

    void setDates(String educationDatesString);

    void setCheck(boolean checked);

    /**
     * Must be called on every bind, because clicks toggle this object.
     */
    void setEducation(CvBuilderEducationBO education);

    //endregion
}
