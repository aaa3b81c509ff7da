/*
 * Sets the string and preferences managers on an already constructed ClipsCategoriesPresenterImpl
 * by direct field assignment. Each method sets one field and can be called independently of the
 * other.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ClipsCategoriesPresenterImpl_MembersInjector {
  public static void injectStringManager(ClipsCategoriesPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(ClipsCategoriesPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
