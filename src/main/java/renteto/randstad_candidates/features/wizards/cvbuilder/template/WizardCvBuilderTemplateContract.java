/*
 * Splits the template picker into a View, a Presenter, an Adapter and a ViewHolder. The Presenter
 * serves templates by position through getAdapterElementsCount and getTemplateItem, and fills each
 * holder in onBindViewHolderAtPosition with a title, an image URL, a selected flag and the
 * template itself. It also handles template clicks, while the View enables the continue button and
 * navigates to the preview.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplateDto;

public interface WizardCvBuilderTemplateContract {

    public interface View extends BaseView {
        void getExtras();
        void startTemplateAdapter();
        void setTemplateTypeId(long templateTypeId);
        void getTemplateTypeId();
        void navigateToPreview();
        void setContinueButtonEnabled(boolean modoContinue);
    }

    public interface Presenter {
        void onCreate();
        void onResume();
        void onNavigateNext();
        void setExtraInfo(boolean isResumeNeeded, boolean isCandidateProfileNeeded);
        CvBuilderTemplateDto getTemplateItem(int position);
        void onBindAdapter(WizardCvBuilderTemplateAdapter wizardCvBuilderTemplateAdapter);
        int getAdapterElementsCount();
        void onBindViewHolderAtPosition(WizardCvBuilderTemplateContract.ViewHolder viewHolder, int position);
        /**
         * A click hands over the whole CvBuilderTemplateDto, the same object each ViewHolder
         * receives through setElement.
         */
        void onTemplateClick(CvBuilderTemplateDto template);
        void setTemplateTypeId(long templateTypeId);
    }

    public interface Adapter {
        void notifyAdapter();
    }

    public interface ViewHolder {
        void setTemplateTitle(String text);
        void setTemplateImage(String url);
        void setTemplateSelected(boolean templateSelected);
        void setElement(CvBuilderTemplateDto template);
    }
}
