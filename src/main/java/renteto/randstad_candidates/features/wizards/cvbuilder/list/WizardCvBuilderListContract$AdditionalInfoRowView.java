package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderAdditionalInfoBO;

/**
 * Additional info row as the presenter sees it during bind.
 */
public interface WizardCvBuilderListContract$AdditionalInfoRowView {
    //region CvBuilderListAdditionalInfoRow methods

    void setTitle(String additionalInfoString);

    void setCheck(boolean checked);

    /**
     * Must be called on every bind, because the click handler acts on this object.
     */
    void setAdditionalInfo(CvBuilderAdditionalInfoBO additionalInfo);

    //endregion
}
