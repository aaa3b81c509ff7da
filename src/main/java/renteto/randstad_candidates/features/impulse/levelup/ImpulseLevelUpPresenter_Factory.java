/*
 * Supplies ImpulseLevelUpPresenter objects as a Provider. Each get call goes through newInstance,
 * which makes a new presenter with no arguments.
 */
package renteto.randstad_candidates.features.impulse.levelup;

import javax.inject.Provider;

public final class ImpulseLevelUpPresenter_Factory implements Provider<ImpulseLevelUpPresenter> {
  @Override
  public ImpulseLevelUpPresenter get() {
    return newInstance();
  }

  public static ImpulseLevelUpPresenter newInstance() {
    return new ImpulseLevelUpPresenter();
  }
}
