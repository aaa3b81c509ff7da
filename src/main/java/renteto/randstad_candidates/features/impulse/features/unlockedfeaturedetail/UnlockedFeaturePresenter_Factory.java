/*
 * Supplies UnlockedFeaturePresenter objects as a javax.inject Provider. get delegates to
 * newInstance, which builds a new presenter with no arguments on every call.
 */
package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail;

import javax.inject.Provider;

public final class UnlockedFeaturePresenter_Factory implements Provider<UnlockedFeaturePresenter> {
  @Override
  public UnlockedFeaturePresenter get() {
    return newInstance();
  }

  public static UnlockedFeaturePresenter newInstance() {
    return new UnlockedFeaturePresenter();
  }
}
