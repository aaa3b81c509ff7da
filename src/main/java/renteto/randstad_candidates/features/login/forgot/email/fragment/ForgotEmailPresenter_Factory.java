/*
 * Creates a ForgotEmailPresenter with its no-argument constructor; its fields are set separately
 * through ForgotEmailPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.login.forgot.email.fragment;

import dagger.internal.Provider;

public abstract class ForgotEmailPresenter_Factory implements Provider<ForgotEmailPresenter> {
  public static ForgotEmailPresenter newInstance() {
    return new ForgotEmailPresenter();
  }
}
