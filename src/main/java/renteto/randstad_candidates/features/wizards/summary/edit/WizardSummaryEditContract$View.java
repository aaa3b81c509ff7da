package renteto.randstad_candidates.features.wizards.summary.edit;

import renteto.randstad_candidates.features.base.BaseView;

public interface WizardSummaryEditContract$View extends BaseView {

  void onNextClick(String summary);

  void setTextCounter(String text);

  void setSaveButtonEnabled(boolean b);

  /**
   * Hands the fragment arguments to the presenter, which needs them before it decides whether to
   * load the candidate.
   */
  void getExtras();

  void setEditTextListener();

  String getSummary();
}
