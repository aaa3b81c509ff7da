/*
 * Assigns a presenter to the welcome fragment's field, giving the fragment's injector one static
 * call for that field.
 */
package renteto.randstad_candidates.features.digitalmindset.main.fragment;

public final class DigitalMindsetWelcomeFragment_MembersInjector {
  public static void injectDigitalMindsetWelcomePresenter(
      DigitalMindsetWelcomeFragment instance,
      DigitalMindsetWelcomeContract.Presenter digitalMindsetWelcomePresenter) {
    instance.digitalMindsetWelcomePresenter = digitalMindsetWelcomePresenter;
  }
}
