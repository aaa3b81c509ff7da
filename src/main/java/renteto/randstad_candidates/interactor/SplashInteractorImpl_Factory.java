/*
 * Creates a SplashInteractorImpl through its no-argument constructor, with no injected fields set.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class SplashInteractorImpl_Factory implements Provider {
  public static SplashInteractorImpl newInstance() {
    return new SplashInteractorImpl();
  }
}
