/*
 * A static setter that stores the given view in the presenter's package-visible view field, with
 * no null check.
 */
package renteto.randstad_candidates.features.wizards.min.done;

public final class WizardMinDonePresenter_MembersInjector {
  public static void injectView(WizardMinDonePresenter instance,
      WizardMinDoneContract.View view) {
    instance.view = view;
  }
}
