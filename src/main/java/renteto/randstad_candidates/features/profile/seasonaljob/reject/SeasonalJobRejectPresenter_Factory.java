/*
 * Provider whose get returns a new SeasonalJobRejectPresenter from the no-argument constructor, so
 * its fields need assigning separately.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.reject;

import javax.inject.Provider;

public final class SeasonalJobRejectPresenter_Factory implements Provider {
  @Override
  public SeasonalJobRejectPresenter get() {
    return newInstance();
  }

  public static SeasonalJobRejectPresenter newInstance() {
    return new SeasonalJobRejectPresenter();
  }
}
