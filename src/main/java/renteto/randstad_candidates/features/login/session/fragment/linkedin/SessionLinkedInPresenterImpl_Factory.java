/*
 * Creates a SessionLinkedInPresenterImpl by passing the given view to its constructor, the only
 * value that constructor receives.
 */
package renteto.randstad_candidates.features.login.session.fragment.linkedin;

import dagger.internal.Provider;

public abstract class SessionLinkedInPresenterImpl_Factory implements Provider {
  public static SessionLinkedInPresenterImpl newInstance(SessionLinkedInContract.View view) {
    return new SessionLinkedInPresenterImpl(view);
  }
}
