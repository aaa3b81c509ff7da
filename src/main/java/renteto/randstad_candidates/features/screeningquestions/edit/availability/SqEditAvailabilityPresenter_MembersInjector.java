/*
 * Static setters that assign the availability-edit presenter's view and preferences manager fields
 * directly. Each call overwrites its field without a null check, and the two can run in either
 * order.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.availability;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class SqEditAvailabilityPresenter_MembersInjector {
  public static void injectView(SqEditAvailabilityPresenter instance,
      SqEditAvailabilityContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqEditAvailabilityPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
