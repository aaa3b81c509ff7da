/*
 * Creates a ForgotInteractorImpl through its no-argument constructor, with no injected fields set.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class ForgotInteractorImpl_Factory implements Provider {
  public static ForgotInteractorImpl newInstance() {
    return new ForgotInteractorImpl();
  }
}
