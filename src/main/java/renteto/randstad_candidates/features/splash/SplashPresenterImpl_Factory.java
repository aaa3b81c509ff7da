/*
 * Creates a SplashPresenterImpl through its no-argument constructor; its fields are filled
 * separately by SplashPresenterImpl_MembersInjector.
 */
package renteto.randstad_candidates.features.splash;

import dagger.internal.Provider;

public abstract class SplashPresenterImpl_Factory implements Provider {
  public static SplashPresenterImpl newInstance() {
    return new SplashPresenterImpl();
  }
}
