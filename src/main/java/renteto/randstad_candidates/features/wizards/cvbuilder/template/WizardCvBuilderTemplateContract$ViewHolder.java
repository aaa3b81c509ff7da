package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplateDto;

/**
 * One template card. setElement must run before a click so the holder has a DTO to toggle.
 */
public interface WizardCvBuilderTemplateContract$ViewHolder {
    void setTemplateTitle(String text);
    void setTemplateImage(String url);
    void setTemplateSelected(boolean templateSelected);
    void setElement(CvBuilderTemplateDto template);
}
