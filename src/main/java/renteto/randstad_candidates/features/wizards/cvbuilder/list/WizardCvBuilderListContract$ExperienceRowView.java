package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderExperienceBO;

/**
 * Experience row. Values are shown exactly as passed.
 */
public interface WizardCvBuilderListContract$ExperienceRowView {
    //region CvBuilderListExperienceRow methods

    void setTitle(String expTitleString);

    void setDescription(String expDescriptionString);

    void setDates(String expDatesString);

    void setCheck(boolean checked);

    /**
     * Must be called on every bind, because clicks toggle this object.
     */
    void setExperience(CvBuilderExperienceBO experience);

    //endregion
}
