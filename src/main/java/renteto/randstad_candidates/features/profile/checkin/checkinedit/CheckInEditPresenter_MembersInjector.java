/*
 * Static setters that assign the view and check-in interactor of an existing CheckInEditPresenter,
 * keeping the given value unchecked.
 */
package renteto.randstad_candidates.features.profile.checkin.checkinedit;

import renteto.randstad_candidates.interactor.profile.checkin.CheckInInteractor;

public abstract class CheckInEditPresenter_MembersInjector {
  public static void injectView(CheckInEditPresenter instance, CheckInEditContract.View view) {
    instance.view = view;
  }

  public static void injectCheckInInteractor(CheckInEditPresenter instance,
      CheckInInteractor checkInInteractor) {
    instance.checkInInteractor = checkInInteractor;
  }
}
