/*
 * Stores the given view in the welcome presenter's view field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.digitalmindset.main.fragment;

public final class DigitalMindsetWelcomePresenter_MembersInjector {
  public static void injectView(DigitalMindsetWelcomePresenter instance,
      DigitalMindsetWelcomeContract.View view) {
    instance.view = view;
  }
}
