/*
 * Sets the three injected fields of a WizardVideoUploadPresenterImpl: its view, its video upload
 * interactor and its CandidateInfoManager. Each setter is independent, so a field stays at its
 * prior value until its own setter runs.
 */
package renteto.randstad_candidates.features.wizards.video.upload;

import renteto.randstad_candidates.interactor.VideoUploadInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public final class WizardVideoUploadPresenterImpl_MembersInjector {
  public static void injectView(WizardVideoUploadPresenterImpl instance,
      WizardVideoUploadContract.View view) {
    instance.view = view;
  }

  /**
   * The parameter is the concrete VideoUploadInteractorImpl class, not an interface type.
   */
  public static void injectVideoUploadInteractor(WizardVideoUploadPresenterImpl instance,
      VideoUploadInteractorImpl videoUploadInteractor) {
    instance.videoUploadInteractor = videoUploadInteractor;
  }

  public static void injectCandidateInfoManager(WizardVideoUploadPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    // Overwrites any earlier manager, and null is stored as is.
    instance.candidateInfoManager = candidateInfoManager;
  }
}
