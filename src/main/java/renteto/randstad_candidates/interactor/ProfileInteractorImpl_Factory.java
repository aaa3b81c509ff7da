/*
 * Creates ProfileInteractorImpl with no arguments; its remotes and profile service are assigned
 * later by field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class ProfileInteractorImpl_Factory implements Provider {
  public static ProfileInteractorImpl newInstance() {
    return new ProfileInteractorImpl();
  }
}
