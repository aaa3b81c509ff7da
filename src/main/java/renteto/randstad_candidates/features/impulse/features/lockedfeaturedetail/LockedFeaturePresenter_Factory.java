/*
 * Supplies LockedFeaturePresenter objects as a javax.inject Provider. get delegates to
 * newInstance, which builds a new presenter with no arguments on every call.
 */
package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail;

import javax.inject.Provider;

public final class LockedFeaturePresenter_Factory implements Provider<LockedFeaturePresenter> {
  @Override
  public LockedFeaturePresenter get() {
    return newInstance();
  }

  public static LockedFeaturePresenter newInstance() {
    return new LockedFeaturePresenter();
  }
}
