package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import renteto.randstad_candidates.features.base.BaseView;

/**
 * Screen side of the template step. getExtras and getTemplateTypeId push their values into the
 * presenter instead of returning them.
 */
public interface WizardCvBuilderTemplateContract$View extends BaseView {
    void getExtras();
    void startTemplateAdapter();
    void setTemplateTypeId(long templateTypeId);
    void getTemplateTypeId();
    void navigateToPreview();
    void setContinueButtonEnabled(boolean modoContinue);
}
