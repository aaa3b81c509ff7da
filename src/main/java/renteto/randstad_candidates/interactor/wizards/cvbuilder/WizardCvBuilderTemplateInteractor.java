/*
 * Contract for loading CV builder templates asynchronously. A caller passes an OnGetTemplates
 * listener to getTemplates and receives either the template list or an error message with its
 * code.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import java.util.ArrayList;

import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplateDto;

public interface WizardCvBuilderTemplateInteractor {

  interface OnGetTemplates {
    void onGetTemplatesSuccess(ArrayList<CvBuilderTemplateDto> list);

    void onGetTemplatesError(String errorMessage, int errorCode);
  }

  void getTemplates(OnGetTemplates listener);
}
