/*
 * Sets the presenter's stringManager field after construction; the factory calls this right after
 * newInstance, so that field must stay non-private.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardCvBuilderListPresenterImpl_MembersInjector {
  public static void injectStringManager(WizardCvBuilderListPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
