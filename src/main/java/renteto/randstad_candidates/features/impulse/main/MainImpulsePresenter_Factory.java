/*
 * Supplies MainImpulsePresenter objects as a Provider. get calls newInstance, which builds a new
 * presenter with no arguments every time.
 */
package renteto.randstad_candidates.features.impulse.main;

import javax.inject.Provider;

public final class MainImpulsePresenter_Factory implements Provider<MainImpulsePresenter> {
  @Override
  public MainImpulsePresenter get() {
    return newInstance();
  }

  public static MainImpulsePresenter newInstance() {
    return new MainImpulsePresenter();
  }
}
