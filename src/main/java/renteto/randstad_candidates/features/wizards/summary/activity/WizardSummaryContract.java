package renteto.randstad_candidates.features.wizards.summary.activity;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes;

public interface WizardSummaryContract {

  /**
   * The type wizard summary activity view interface
   */
  public interface View extends BaseView {

    void loadWizardSummaryWelcome();

    void loadWizardSummaryEdit(CandidateBaseDto candidateBaseDto);

    /**
     * The summary goes into the result Intent, and resultCode supplies the activity result code.
     */
    void finishSummaryWizard(String summary, ResultCodeTypes resultCode);
  }

  /**
   * The type wizard summary activity presenter interface
   */
  public interface Presenter {

    /**
     * Perform on start action
     */
    void onStart();

    /**
     * Unknown tags are ignored. A null tag throws NullPointerException because switch on a String
     * requires a non-null value.
     */
    void onBackClick(String currentFragmentTag);

    void onNextClick(String currentFragmentTag);

    /**
     * Requires the candidate to have loaded, since it writes into the fetched CandidateBaseDto.
     */
    void setCandidateSummaryInfo(String summary);
  }
}
