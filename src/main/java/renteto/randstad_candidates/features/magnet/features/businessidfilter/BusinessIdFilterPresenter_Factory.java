/*
 * Supplies BusinessIdFilterPresenter objects as a javax.inject Provider. get delegates to
 * newInstance, which builds a new presenter with no arguments on each call.
 */
package renteto.randstad_candidates.features.magnet.features.businessidfilter;

import javax.inject.Provider;

public final class BusinessIdFilterPresenter_Factory implements Provider<BusinessIdFilterPresenter> {
  @Override
  public BusinessIdFilterPresenter get() {
    return newInstance();
  }

  public static BusinessIdFilterPresenter newInstance() {
    return new BusinessIdFilterPresenter();
  }
}
