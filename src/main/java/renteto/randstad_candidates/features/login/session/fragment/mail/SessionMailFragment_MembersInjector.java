/*
 * Sets the presenter field of a SessionMailFragment from another class, so that field cannot be
 * private.
 */
package renteto.randstad_candidates.features.login.session.fragment.mail;

public abstract class SessionMailFragment_MembersInjector {
  public static void injectPresenter(SessionMailFragment instance,
      SessionMailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
