/*
 * Holds the template list and the single selected template type for the CV builder's template
 * step. On create it reads the fragment's flags and has the view build the adapter, which
 * registers itself back here. On resume it fetches templates from the interactor; on success it
 * marks the template whose type matches the selected id and refreshes the list. Taps toggle one
 * template and clear the rest, and continuing sends the selected id to the view and moves on to
 * the preview.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import java.util.ArrayList;
import javax.inject.Inject;

import renteto.randstad_candidates.analytics.events.AnalyticsEvent;
import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderTemplateInteractor;
import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderTemplateInteractorImpl;
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplateDto;

public class WizardCvBuilderTemplatePresenterImpl implements WizardCvBuilderTemplateContract.Presenter, WizardCvBuilderTemplateInteractor.OnGetTemplates {

    private final WizardCvBuilderTemplateContract.View wizardCvBuilderTemplateView;
    private final WizardCvBuilderTemplateInteractor cvBuilderTemplateInteractor;
    private ArrayList<CvBuilderTemplateDto> templates;
    private WizardCvBuilderTemplateContract.Adapter wizardCvBuilderTemplateAdapter;

    private long selectedTemplateTypeId;
    private String selectedTemplateTypeName;

    private boolean candidateResumeNeeded;
    private boolean candidateProfileNeeded;

    @Inject
    public WizardCvBuilderTemplatePresenterImpl(WizardCvBuilderTemplateContract.View wizardCvBuilderTemplateView,
                                                WizardCvBuilderTemplateInteractorImpl cvBuilderTemplateInteractor) {
        this.templates = new ArrayList<>();
        // -1 means no template is selected; any value of zero or more is treated as a chosen
        // template type.
        this.selectedTemplateTypeId = -1;
        this.selectedTemplateTypeName = "";
        this.candidateResumeNeeded = false;
        this.candidateProfileNeeded = false;
        this.wizardCvBuilderTemplateView = wizardCvBuilderTemplateView;
        this.cvBuilderTemplateInteractor = cvBuilderTemplateInteractor;
    }

    @Override
    public void onCreate() {
        wizardCvBuilderTemplateView.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/plantilla"));
        wizardCvBuilderTemplateView.getExtras();
        wizardCvBuilderTemplateView.startTemplateAdapter();
    }

    @Override
    public void onResume() {
        // While nothing is selected, the id is fetched from the host before the request, so it is
        // in place when the success callback marks the matching template. A selection made on this
        // screen is kept.
        if (selectedTemplateTypeId < 0) {
            wizardCvBuilderTemplateView.getTemplateTypeId();
        }
        getTemplates();
    }

    @Override
    public void setExtraInfo(boolean isResumeNeeded, boolean isCandidateProfileNeeded) {
        this.candidateProfileNeeded = isCandidateProfileNeeded;
        this.candidateResumeNeeded = isResumeNeeded;
    }

    public void getTemplates() {
        // Results come back to this presenter through onGetTemplatesSuccess or
        // onGetTemplatesError.
        cvBuilderTemplateInteractor.getTemplates(this);
    }

    @Override
    public void onGetTemplatesSuccess(ArrayList<CvBuilderTemplateDto> templates) {
        // The fetched list replaces the held one, and the flag is set again from
        // selectedTemplateTypeId, so a selection survives a reload as long as that id is kept. The
        // adapter must already be bound when this runs.
        this.templates = templates;
        setSelectedTemplate();
        wizardCvBuilderTemplateAdapter.notifyAdapter();
    }

    @Override
    public void onGetTemplatesError(String errorMessage, int errorCode) {
    }

    private void setSelectedTemplate() {
        // Only the first template with a matching type is marked; with no selected id, or a null
        // or empty list, nothing changes.
        if (selectedTemplateTypeId >= 0 && templates != null && templates.size() > 0) {
            for (int i = 0; i < templates.size(); i++) {
                if (templates.get(i).getTemplateType() == selectedTemplateTypeId) {
                    templates.get(i).setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onBindAdapter(WizardCvBuilderTemplateAdapter wizardCvBuilderTemplateAdapter) {
        this.wizardCvBuilderTemplateAdapter = wizardCvBuilderTemplateAdapter;
    }

    @Override
    public void onBindViewHolderAtPosition(WizardCvBuilderTemplateContract.ViewHolder viewHolder, int position) {
        // The guard skips binding for positions past the end of the current list.
        if (position < templates.size()) {
            CvBuilderTemplateDto template = templates.get(position);
            viewHolder.setElement(template);
            viewHolder.setTemplateTitle(template.getName());
            viewHolder.setTemplateImage(template.getThumbnail());
            viewHolder.setTemplateSelected(template.isSelected());
        }
    }

    @Override
    public void onTemplateClick(CvBuilderTemplateDto template) {
        // The holder has already flipped the flag. With types 1, 2 and 3 and none selected,
        // tapping type 2 gives id 2, marks 2, clears 1 and 3 and enables continue. Tapping 2 again
        // gives id -1, clears it and disables continue. The name is recorded in both cases.
        selectedTemplateTypeId = template.isSelected() ? template.getTemplateType() : -1;
        selectedTemplateTypeName = template.getName();
        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).getTemplateType() == template.getTemplateType()) {
                templates.get(i).setSelected(template.isSelected());
                // The continue button changes state only on the matching entry, so it follows the
                // tapped template's flag.
                wizardCvBuilderTemplateView.setContinueButtonEnabled(template.isSelected());
            } else {
                templates.get(i).setSelected(false);
            }
        }
        wizardCvBuilderTemplateAdapter.notifyAdapter();
    }

    @Override
    public int getAdapterElementsCount() {
        return templates.size();
    }

    @Override
    public void onNavigateNext() {
        wizardCvBuilderTemplateView.sendAnalyticsEvent(new AnalyticsEvent("/area-privada/candidatos/perfil/impulsa/constructor/plantilla", "impulsa_constructor",
                "click_plantilla", selectedTemplateTypeName));
        // The id is stored with the host before navigating, so it is there when this screen later
        // resumes and asks for it.
        wizardCvBuilderTemplateView.setTemplateTypeId(selectedTemplateTypeId);
        wizardCvBuilderTemplateView.navigateToPreview();
    }

    @Override
    public void setTemplateTypeId(long templateTypeId) {
        selectedTemplateTypeId = templateTypeId;
    }

    @Override
    public CvBuilderTemplateDto getTemplateItem(int position) {
        // Unlike the bind method, this does not check the position, so the position must be within
        // the list.
        return templates.get(position);
    }
}
