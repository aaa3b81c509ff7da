/*
 * Builds a SessionPresenterImpl with the view passed to its constructor; its other dependencies
 * are set through SessionPresenterImpl_MembersInjector.
 */
package renteto.randstad_candidates.features.login.session.activity;

import dagger.internal.Provider;

public abstract class SessionPresenterImpl_Factory implements Provider<SessionPresenterImpl> {
  public static SessionPresenterImpl newInstance(SessionContract.View view) {
    return new SessionPresenterImpl(view);
  }
}
