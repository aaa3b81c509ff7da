/*
 * Declares the two sides of the summary-editing step: a View that shows the text, a counter and a
 * save button, and a Presenter that receives text changes and save clicks.
 */
package renteto.randstad_candidates.features.wizards.summary.edit;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;

public interface WizardSummaryEditContract {

  public interface View extends BaseView {

    void onNextClick(String summary);

    void setTextCounter(String text);

    void setSaveButtonEnabled(boolean b);

    void getExtras();

    void setEditTextListener();

    String getSummary();
  }

  public interface Presenter {
    void processTextEntered(CharSequence charSequence);

    void onSaveSummaryClick();

    void onStart();

    void setCandidateRequest(CandidateBaseDto candidateBaseDto);
  }
}
