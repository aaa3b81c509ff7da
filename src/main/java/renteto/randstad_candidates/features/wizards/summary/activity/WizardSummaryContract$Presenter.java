package renteto.randstad_candidates.features.wizards.summary.activity;

/**
 * The type wizard summary activity presenter interface
 */
public interface WizardSummaryContract$Presenter {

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
