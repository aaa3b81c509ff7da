/*
 * Fills the five dependencies of EditProfessionalProfilePresenterImpl: the view, the professional
 * profile interactor, the profile interactor, the CV interactor and the string manager. Each
 * static method writes one package-visible field directly, and the methods can be called in any
 * order.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.careergoals.professionalprofile.ProfessionalProfileInteractorImpl;
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditProfessionalProfilePresenterImpl_MembersInjector {
  public static void injectView(EditProfessionalProfilePresenterImpl instance,
      EditProfessionalProfileContract.View view) {
    instance.view = view;
  }

  /**
   * The three interactors are all requested as concrete Impl classes, so the component must
   * provide ProfessionalProfileInteractorImpl, ProfileInteractorImpl and ProfileCvInteractorImpl
   * by those exact types.
   */
  public static void injectProfessionalProfileInteractor(
      EditProfessionalProfilePresenterImpl instance,
      ProfessionalProfileInteractorImpl professionalProfileInteractor) {
    instance.professionalProfileInteractor = professionalProfileInteractor;
  }

  /**
   * The target field is named profileInteractorImpl here, while the other presenters in this
   * document call the same dependency profileInteractor.
   */
  public static void injectProfileInteractorImpl(EditProfessionalProfilePresenterImpl instance,
      ProfileInteractorImpl profileInteractorImpl) {
    instance.profileInteractorImpl = profileInteractorImpl;
  }

  public static void injectProfileCvInteractor(EditProfessionalProfilePresenterImpl instance,
      ProfileCvInteractorImpl profileCvInteractor) {
    instance.profileCvInteractor = profileCvInteractor;
  }

  public static void injectStringManager(EditProfessionalProfilePresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
