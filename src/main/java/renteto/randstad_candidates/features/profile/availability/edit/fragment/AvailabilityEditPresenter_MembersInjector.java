/*
 * Static setters that assign the view and interactor fields of an existing
 * AvailabilityEditPresenter; neither checks its argument, so a null value is stored as given.
 */
package renteto.randstad_candidates.features.profile.availability.edit.fragment;

import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor;

public abstract class AvailabilityEditPresenter_MembersInjector {
  public static void injectAvailabilityEditView(AvailabilityEditPresenter instance,
      AvailabilityEditContract.View availabilityEditView) {
    instance.availabilityEditView = availabilityEditView;
  }

  public static void injectInteractor(AvailabilityEditPresenter instance,
      AvailabilityInteractor interactor) {
    instance.interactor = interactor;
  }
}
