/*
 * Sets an EmailLoginActivity's presenter field by direct assignment, storing whatever value is
 * passed, null included.
 */
package renteto.randstad_candidates.features.login.emaillogin;

public abstract class EmailLoginActivity_MembersInjector {
  public static void injectPresenter(EmailLoginActivity instance, EmailLoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
