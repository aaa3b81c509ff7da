/*
 * Fills the injected fields of an SqUploadVideoPresenter, with one static setter each for its
 * view, preferences manager and string manager.
 */
package renteto.randstad_candidates.features.screeningquestions.uploadvideo;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class SqUploadVideoPresenter_MembersInjector {
  /**
   * Each setter writes one field as given, with no check, and is independent of the others, so any
   * order works.
   */
  public static void injectView(SqUploadVideoPresenter instance, SqUploadVideoContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqUploadVideoPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStringManager(SqUploadVideoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
