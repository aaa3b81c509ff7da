/*
 * Sets the view, documents interactor and string manager of ProfileDocumentsDisplayInfoPresenter
 * by direct assignment to package-visible fields, after the factory has built it empty.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment;

import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileDocumentsDisplayInfoPresenter_MembersInjector {
  public static void injectView(ProfileDocumentsDisplayInfoPresenter instance,
      ProfileDocumentsDisplayInfoContract.View view) {
    instance.view = view;
  }

  /**
   * The interactor is the concrete DocumentsInteractorImpl class, so the presenter's field must be
   * able to hold that type.
   */
  public static void injectDocumentsInteractor(ProfileDocumentsDisplayInfoPresenter instance,
      DocumentsInteractorImpl documentsInteractor) {
    instance.documentsInteractor = documentsInteractor;
  }

  public static void injectStringManager(ProfileDocumentsDisplayInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
