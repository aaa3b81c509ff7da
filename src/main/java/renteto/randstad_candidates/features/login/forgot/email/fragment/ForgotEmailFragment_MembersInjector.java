/*
 * Sets a ForgotEmailFragment's presenter field by direct assignment, storing any value given,
 * including null.
 */
package renteto.randstad_candidates.features.login.forgot.email.fragment;

public abstract class ForgotEmailFragment_MembersInjector {
  public static void injectPresenter(ForgotEmailFragment instance,
      ForgotEmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
