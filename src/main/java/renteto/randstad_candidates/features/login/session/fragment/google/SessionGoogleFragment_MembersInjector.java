/*
 * Sets the presenter field of a SessionGoogleFragment from outside its class, so that field cannot
 * be private.
 */
package renteto.randstad_candidates.features.login.session.fragment.google;

public abstract class SessionGoogleFragment_MembersInjector {
  public static void injectPresenter(SessionGoogleFragment instance, SessionGoogleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
