/*
 * Static setters that place the view and check-in interactor into an existing
 * CheckInDisplayPresenter, storing whatever value is passed, null included.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay;

import renteto.randstad_candidates.interactor.profile.checkin.CheckInInteractor;

public abstract class CheckInDisplayPresenter_MembersInjector {
  public static void injectView(CheckInDisplayPresenter instance,
      CheckInDisplayContract.View view) {
    instance.view = view;
  }

  public static void injectCheckInInteractor(CheckInDisplayPresenter instance,
      CheckInInteractor checkInInteractor) {
    instance.checkInInteractor = checkInInteractor;
  }
}
