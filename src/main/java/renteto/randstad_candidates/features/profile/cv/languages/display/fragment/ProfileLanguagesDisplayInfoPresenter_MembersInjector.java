/*
 * Fills the languages display-info presenter's view, languages interactor and string manager. Each
 * method performs a single direct field write. The presenter from the factory starts without
 * these, so every setter must run before those fields are used.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.fragment;

import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileLanguagesDisplayInfoPresenter_MembersInjector {
  public static void injectView(ProfileLanguagesDisplayInfoPresenter instance, ProfileLanguagesDisplayInfoContract.View view) {
    instance.view = view;
  }

  /**
   * The argument type is the concrete CvLanguagesInteractorImpl, so the binding must supply that
   * class itself.
   */
  public static void injectLanguagesInteractor(ProfileLanguagesDisplayInfoPresenter instance,
      CvLanguagesInteractorImpl languagesInteractor) {
    instance.languagesInteractor = languagesInteractor;
  }

  public static void injectStringManager(ProfileLanguagesDisplayInfoPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
