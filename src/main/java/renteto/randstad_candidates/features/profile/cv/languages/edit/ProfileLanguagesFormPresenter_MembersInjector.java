/*
 * Static setters that write a view, a CvLanguagesInteractorImpl and a StringManager straight into
 * a ProfileLanguagesFormPresenter's fields, which its factory leaves unset.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit;

import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ProfileLanguagesFormPresenter_MembersInjector {
  /**
   * Each setter is a plain assignment that stores null as given and replaces any earlier value, so
   * the order of the three calls does not matter.
   */
  public static void injectView(ProfileLanguagesFormPresenter instance,
      ProfileLanguagesFormContract.View view) {
    instance.view = view;
  }

  public static void injectLanguagesInteractor(ProfileLanguagesFormPresenter instance,
      CvLanguagesInteractorImpl languagesInteractor) {
    instance.languagesInteractor = languagesInteractor;
  }

  public static void injectStringManager(ProfileLanguagesFormPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
