/*
 * Writes the supplied presenter straight into the activity's package-visible presenter field, with
 * no checks.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.activity;

public abstract class Content360Activity_MembersInjector {
  public static void injectPresenter(Content360Activity instance, Content360Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
