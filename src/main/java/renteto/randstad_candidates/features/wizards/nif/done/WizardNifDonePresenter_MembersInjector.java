/*
 * Static setter that puts the injected view into a WizardNifDonePresenter's view field after the
 * presenter is constructed.
 */
package renteto.randstad_candidates.features.wizards.nif.done;

public final class WizardNifDonePresenter_MembersInjector {
  public static void injectView(WizardNifDonePresenter instance,
      WizardNifDoneContract.View view) {
    instance.view = view;
  }
}
