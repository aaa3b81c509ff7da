/*
 * Creates an EmailLoginPresenter with its no-argument constructor; its dependencies are set
 * separately through EmailLoginPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.login.emaillogin;

import dagger.internal.Provider;

public abstract class EmailLoginPresenter_Factory implements Provider<EmailLoginPresenter> {
  public static EmailLoginPresenter newInstance() {
    return new EmailLoginPresenter();
  }
}
