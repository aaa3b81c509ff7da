/*
 * The welcome step's View receives its title, two messages and button label as int ids and
 * continues to either the CV list or the builder. The Presenter takes the candidate, the button
 * click, and the CV list's result code along with the returned CV count.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.welcome;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;

public interface WizardCvBuilderWelcomeContract {

  public interface View extends BaseView {

    void getExtras();

    void setTitleText(int textId);

    void setMessageFirstText(int textId);

    void setMessageSecondText(int textId);

    void setButtonText(int textId);

    void loadCvImage(int viewId, boolean empty);

    void continueWithCvList();

    void continueWithCvBuilder();

  }

  public interface Presenter {

    void onCreate();

    void onResume();

    void setCandidateInfoProvided(CandidateRequestDto candidateInfoProvided);

    void onButtonClick();

    void onCvListResult(int resultCode, long returnedCvCount);

  }
}
