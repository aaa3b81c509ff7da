/*
 * Provider whose get builds a new SeasonalJobListPresenter through newInstance with the
 * no-argument constructor, so its fields must be assigned afterwards.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.list;

import javax.inject.Provider;

public final class SeasonalJobListPresenter_Factory implements Provider {
  @Override
  public SeasonalJobListPresenter get() {
    return newInstance();
  }

  public static SeasonalJobListPresenter newInstance() {
    return new SeasonalJobListPresenter();
  }
}
