/*
 * Writes the presenter straight into the activity's field, which therefore cannot be private.
 */
package renteto.randstad_candidates.features.login.forgot.pass;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ForgotActivity_MembersInjector {
  public static void injectPresenter(ForgotActivity instance, ForgotContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
