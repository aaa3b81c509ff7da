/*
 * Static helpers that fill a RandstadGenericWebPresenter's two injected fields, its view and its
 * PreferencesManager, one setter per field. Each only assigns its argument, so they can run in any
 * order.
 */
package renteto.randstad_candidates.features.webview.fragment;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class RandstadGenericWebPresenter_MembersInjector {
  public static void injectView(RandstadGenericWebPresenter instance,
      RandstadGenericWebContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(RandstadGenericWebPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
