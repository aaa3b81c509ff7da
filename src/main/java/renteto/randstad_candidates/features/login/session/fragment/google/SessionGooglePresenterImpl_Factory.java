/*
 * Creates a SessionGooglePresenterImpl by passing the given view to its constructor, the only
 * value the constructor takes.
 */
package renteto.randstad_candidates.features.login.session.fragment.google;

import dagger.internal.Provider;

public abstract class SessionGooglePresenterImpl_Factory implements Provider {
  public static SessionGooglePresenterImpl newInstance(SessionGoogleContract.View view) {
    return new SessionGooglePresenterImpl(view);
  }
}
