/*
 * Sets a ProfileLanguagesFormPresenter's view, languagesInteractor and stringManager fields by
 * direct assignment. Each static method writes a different field, so they can run in any order.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.fragment;

import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileLanguagesFormPresenter_MembersInjector {
  public static void injectView(ProfileLanguagesFormPresenter instance,
      ProfileLanguagesFormContract.View view) {
    instance.view = view;
  }

  /**
   * The parameter is the concrete CvLanguagesInteractorImpl class, so only that class or a
   * subclass can be supplied.
   */
  public static void injectLanguagesInteractor(ProfileLanguagesFormPresenter instance,
      CvLanguagesInteractorImpl languagesInteractor) {
    instance.languagesInteractor = languagesInteractor;
  }

  public static void injectStringManager(ProfileLanguagesFormPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
