package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplateDto;

/**
 * Presenter for the template step. It owns the template list shown by the adapter and the id of
 * the selected template type.
 */
public interface WizardCvBuilderTemplateContract$Presenter {
    void onCreate();
    void onResume();
    void onNavigateNext();
    void setExtraInfo(boolean isResumeNeeded, boolean isCandidateProfileNeeded);
    CvBuilderTemplateDto getTemplateItem(int position);
    void onBindAdapter(WizardCvBuilderTemplateAdapter wizardCvBuilderTemplateAdapter);
    int getAdapterElementsCount();
    void onBindViewHolderAtPosition(WizardCvBuilderTemplateContract$ViewHolder viewHolder, int position);
    void onTemplateClick(CvBuilderTemplateDto template);
    void setTemplateTypeId(long templateTypeId);
}
