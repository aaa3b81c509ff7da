/*
 * Assigns a presenter's view and preferences manager fields, one setter per field; each writes its
 * argument as given, so a null argument leaves that field null and a second call overwrites the
 * first.
 */
package renteto.randstad_candidates.features.screeningquestions.show.availability;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class SqShowAvailabilityPresenter_MembersInjector {
  public static void injectView(SqShowAvailabilityPresenter instance,
      SqShowAvailabilityContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqShowAvailabilityPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
