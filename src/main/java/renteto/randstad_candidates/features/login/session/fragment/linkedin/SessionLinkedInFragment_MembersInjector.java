/*
 * Sets the presenter field of a SessionLinkedInFragment from another class, so that field must be
 * at least package-private.
 */
package renteto.randstad_candidates.features.login.session.fragment.linkedin;

public abstract class SessionLinkedInFragment_MembersInjector {
  public static void injectPresenter(SessionLinkedInFragment instance,
      SessionLinkedInContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
