/*
 * Fills the view, profile interactor and string manager fields of an existing
 * PresentationVideoPresenterImpl, with one static setter for each. The presenter is constructed
 * without arguments first, so none of these fields is set while its constructor runs. Each setter
 * writes its value unchecked and replaces any earlier value.
 */
package renteto.randstad_candidates.features.profile.cv.video.presentationvideo;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class PresentationVideoPresenterImpl_MembersInjector {
  public static void injectView(PresentationVideoPresenterImpl instance,
      PresentationVideoContract.View view) {
    instance.view = view;
  }

  public static void injectProfileInteractor(PresentationVideoPresenterImpl instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectStringManager(PresentationVideoPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
