/*
 * Sets the presenter's string manager by direct field assignment on an instance the factory has
 * already built. The field is therefore unset inside the constructor and must be non-private.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import renteto.randstad_candidates.utils.managers.StringManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ClipsCategoryDetailPresenterImpl_MembersInjector {
  public static void injectStringManager(ClipsCategoryDetailPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
