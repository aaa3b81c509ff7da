/*
 * Sets the disabled feature presenter's view and StringManager fields; the two setters are
 * independent, and each replaces its field with the argument as given.
 */
package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class DisabledFeaturePresenter_MembersInjector {
  public static void injectView(DisabledFeaturePresenter instance,
      DisabledFeatureContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(DisabledFeaturePresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
