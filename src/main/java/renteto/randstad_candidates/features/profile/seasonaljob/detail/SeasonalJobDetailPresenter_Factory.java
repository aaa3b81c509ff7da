/*
 * Builds SeasonalJobDetailPresenter with its no-argument constructor. get delegates to
 * newInstance, giving a new instance on every call.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail;

import javax.inject.Provider;

public final class SeasonalJobDetailPresenter_Factory implements Provider<SeasonalJobDetailPresenter> {
  @Override
  public SeasonalJobDetailPresenter get() {
    return newInstance();
  }

  public static SeasonalJobDetailPresenter newInstance() {
    return new SeasonalJobDetailPresenter();
  }
}
