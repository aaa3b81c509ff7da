/*
 * Sets a SessionActivity's presenter field by direct assignment, storing the value as given,
 * including null.
 */
package renteto.randstad_candidates.features.login.session.activity;

public abstract class SessionActivity_MembersInjector {
  public static void injectPresenter(SessionActivity instance, SessionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
