/*
 * Provides disabled feature presenters as a javax.inject.Provider; get() delegates to newInstance,
 * so each call builds a new one.
 */
package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail;

import javax.inject.Provider;

public final class DisabledFeaturePresenter_Factory implements Provider<DisabledFeaturePresenter> {
  @Override
  public DisabledFeaturePresenter get() {
    return newInstance();
  }

  public static DisabledFeaturePresenter newInstance() {
    return new DisabledFeaturePresenter();
  }
}
