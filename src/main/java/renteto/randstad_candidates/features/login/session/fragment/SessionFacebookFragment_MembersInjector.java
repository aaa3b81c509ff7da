/*
 * Sets a SessionFacebookFragment's presenter field by direct assignment, storing any value passed,
 * null included.
 */
package renteto.randstad_candidates.features.login.session.fragment;

public abstract class SessionFacebookFragment_MembersInjector {
  public static void injectPresenter(SessionFacebookFragment instance,
      SessionFacebookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
