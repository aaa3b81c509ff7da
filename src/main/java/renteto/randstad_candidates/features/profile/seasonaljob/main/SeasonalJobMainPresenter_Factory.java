/*
 * Provider that returns a new SeasonalJobMainPresenter on each get, built with no arguments, so
 * its dependencies are not set here.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.main;

import javax.inject.Provider;

public final class SeasonalJobMainPresenter_Factory implements Provider {
  @Override
  public SeasonalJobMainPresenter get() {
    return newInstance();
  }

  public static SeasonalJobMainPresenter newInstance() {
    return new SeasonalJobMainPresenter();
  }
}
