/*
 * Sets the presenter field of a SessionMailSignFragment from another class, so that field must be
 * at least package-private.
 */
package renteto.randstad_candidates.features.login.session.fragment.mailsignin;

public abstract class SessionMailSignFragment_MembersInjector {
  public static void injectPresenter(SessionMailSignFragment instance,
      SessionMailSignContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
