/*
 * Creates a SessionMailSignPresenterImpl with no arguments; even its view is delivered through a
 * field setter.
 */
package renteto.randstad_candidates.features.login.session.fragment.mailsignin;

import dagger.internal.Provider;

public abstract class SessionMailSignPresenterImpl_Factory implements Provider {
  public static SessionMailSignPresenterImpl newInstance() {
    return new SessionMailSignPresenterImpl();
  }
}
