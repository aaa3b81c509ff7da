/*
 * Static setter that places the given DigitalMindsetContract.Presenter into a
 * DigitalMindsetActivity's digitalMindsetPresenter field.
 */
package renteto.randstad_candidates.features.digitalmindset.main.activity;

public final class DigitalMindsetActivity_MembersInjector {
  public static void injectDigitalMindsetPresenter(DigitalMindsetActivity instance,
      DigitalMindsetContract.Presenter digitalMindsetPresenter) {
    instance.digitalMindsetPresenter = digitalMindsetPresenter;
  }
}
