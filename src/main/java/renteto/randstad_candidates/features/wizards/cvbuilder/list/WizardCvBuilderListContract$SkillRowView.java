package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderSkillsBO;

/**
 * Skill row as the presenter sees it.
 */
public interface WizardCvBuilderListContract$SkillRowView {
    //region CvBuilderListSkillRow methods

    void setTitle(String skillString);

    void setCheck(boolean checked);

    /**
     * Must be called on every bind, because clicks toggle this object.
     */
    void setSkill(CvBuilderSkillsBO skillsBO);

    //endregion
}
