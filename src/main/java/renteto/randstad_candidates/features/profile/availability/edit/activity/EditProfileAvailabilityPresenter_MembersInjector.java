/*
 * Static setters that fill the view, interactor and string manager fields of an already
 * constructed EditProfileAvailabilityPresenter.
 */
package renteto.randstad_candidates.features.profile.availability.edit.activity;

import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class EditProfileAvailabilityPresenter_MembersInjector {
  /**
   * Each setter just assigns its argument with no null check, so passing null leaves that field
   * null.
   */
  public static void injectView(EditProfileAvailabilityPresenter instance,
      EditProfileAvailabilityContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(EditProfileAvailabilityPresenter instance,
      AvailabilityInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectStringManager(EditProfileAvailabilityPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
