/*
 * Fills the welcome screen based on the candidate's CV count. The candidate data arrives through
 * setCandidateInfoProvided when onCreate makes the view call getExtras. On every resume the
 * presenter chooses start mode when there are fewer than five CVs and limit mode otherwise. Each
 * mode logs the same screen-view event, sets the texts and fills five image slots, and stores the
 * mode so that a later button click either continues in the builder or opens the CV list. A
 * successful CV list result overwrites the stored count, and the next resume redraws from it.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.welcome;

import android.app.Activity;

import es.randstad.empleo.R;

import java.util.ArrayList;
import javax.inject.Inject;

import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.utils.enumerables.CvBuilderMode;

public class WizardCvBuilderWelcomePresenterImpl implements WizardCvBuilderWelcomeContract.Presenter {

  /**
   * This is both the number of image slots and the count at which limit mode begins;
   * loadCvImageList reads this many entries from cvImageResourcesList.
   */
  private static final int CV_MAX_NUMBER = 5;
  private static final String ALS_CV_BUILDER_WELCOME_START_SCREEN_NAME = "/area-privada/candidatos/perfil/impulsa/constructor/listado";

  /**
   * View ids of the five CV image slots, in display order.
   */
  ArrayList<Integer> cvImageResourcesList;
  private final WizardCvBuilderWelcomeContract.View view;
  private CandidateRequestDto candidateRequestDto;
  private CvBuilderMode cvBuilderMode;

  @Inject
  public WizardCvBuilderWelcomePresenterImpl(WizardCvBuilderWelcomeContract.View view) {
    this.view = view;

    // An anonymous ArrayList subclass filled in its initializer; the insertion order maps slot
    // index 0 to 4 onto the image views.
    this.cvImageResourcesList = new ArrayList<Integer>() {{
      add(R.id.wizard_cv_builder_welcome_cv_list_1);
      add(R.id.wizard_cv_builder_welcome_cv_list_2);
      add(R.id.wizard_cv_builder_welcome_cv_list_3);
      add(R.id.wizard_cv_builder_welcome_cv_list_4);
      add(R.id.wizard_cv_builder_welcome_cv_list_5);
    }};
  }

  @Override
  public void onCreate() {
    view.getExtras();
  }

  @Override
  public void onResume() {
    this.startCvBuilderWelcomeProcess();
  }

  @Override
  public void setCandidateInfoProvided(CandidateRequestDto candidateInfoProvided) {
    this.candidateRequestDto = candidateInfoProvided;
  }

  public void startCvBuilderWelcomeProcess() {
    // setCandidateInfoProvided must have run first. For example, 4 CVs give start mode, while 5 or
    // more give limit mode.
    if (this.candidateRequestDto.getCvCount() < CV_MAX_NUMBER) {
      this.loadStartWelcomeMode();
    } else {
      this.loadLimitWelcomeMode();
    }
  }

  public void loadStartWelcomeMode() {
    this.cvBuilderMode = CvBuilderMode.CV_START;

    view.sendAnalyticsEvent(new ScreenViewEvent(ALS_CV_BUILDER_WELCOME_START_SCREEN_NAME));
    view.setTitleText(R.string.cv_builder_welcome_title);
    view.setMessageFirstText(R.string.cv_builder_welcome_text);
    view.setMessageSecondText(R.string.cv_builder_welcome_text_cvs);
    view.setButtonText(R.string.cv_builder_welcome_start_button);

    loadCvImageList(this.candidateRequestDto.getCvCount());
  }

  public void loadLimitWelcomeMode() {
    this.cvBuilderMode = CvBuilderMode.CV_LIMIT;

    view.sendAnalyticsEvent(new ScreenViewEvent(ALS_CV_BUILDER_WELCOME_START_SCREEN_NAME));
    view.setTitleText(R.string.cv_builder_welcome_title);
    view.setMessageFirstText(R.string.cv_builder_welcome_text);
    view.setMessageSecondText(R.string.cv_builder_welcome_text_cvs_complete);
    view.setButtonText(R.string.cv_builder_welcome_cv_list_button);

    loadCvImageList(this.candidateRequestDto.getCvCount());
  }

  /**
   * Slot i shows the empty image when i >= cvCount. For example, a count of 2 fills slots 0 and 1
   * and leaves slots 2 to 4 empty; any count of five or more fills all five.
   */
  public void loadCvImageList(long cvCount) {
    for (int i = 0; i < CV_MAX_NUMBER; i++) {
      view.loadCvImage(cvImageResourcesList.get(i), i >= cvCount);
    }
  }

  @Override
  public void onButtonClick() {
    // cvBuilderMode stays null until the first resume, and a null mode takes the builder path.
    if (this.cvBuilderMode == CvBuilderMode.CV_LIMIT) {
      view.continueWithCvList();
    } else {
      view.continueWithCvBuilder();
    }
  }

  @Override
  public void onCvListResult(int resultCode, long returnedCvCount) {
    if (resultCode == Activity.RESULT_OK) {
      // The count is narrowed to int; for any other result code the previous count is kept.
      candidateRequestDto.setCvCount((int) returnedCvCount);
    }
  }
}
