/*
 * Fills three dependencies of the info presenter by plain field assignment: the view, a
 * StringManager and a documents interactor. Each method sets exactly one field and none reads
 * another, so the calls may run in any order.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment;

import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileDocumentsFilterInfoPresenter_MembersInjector {
  public static void injectView(ProfileDocumentsFilterInfoPresenter instance,
      ProfileDocumentsFilterInfoContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileDocumentsFilterInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * The parameter is the concrete DocumentsInteractorImpl and not an interface, so whatever
   * supplies it must hand over that exact class or a subclass.
   */
  public static void injectDocumentsInteractor(ProfileDocumentsFilterInfoPresenter instance,
      DocumentsInteractorImpl documentsInteractor) {
    instance.documentsInteractor = documentsInteractor;
  }
}
