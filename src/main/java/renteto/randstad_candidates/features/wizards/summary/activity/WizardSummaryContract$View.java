package renteto.randstad_candidates.features.wizards.summary.activity;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes;

/**
 * The type wizard summary activity view interface
 */
public interface WizardSummaryContract$View extends BaseView {

  void loadWizardSummaryWelcome();

  void loadWizardSummaryEdit(CandidateBaseDto candidateBaseDto);

  /**
   * The summary goes into the result Intent, and resultCode supplies the activity result code.
   */
  void finishSummaryWizard(String summary, ResultCodeTypes resultCode);
}
