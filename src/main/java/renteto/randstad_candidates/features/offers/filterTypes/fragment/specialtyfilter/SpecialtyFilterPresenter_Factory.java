/*
 * Implements Provider for SpecialtyFilterPresenter; get() calls newInstance(), so every request
 * constructs a new presenter and nothing is cached.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter;

import javax.inject.Provider;

public final class SpecialtyFilterPresenter_Factory implements Provider<SpecialtyFilterPresenter> {
  @Override
  public SpecialtyFilterPresenter get() {
    return newInstance();
  }

  public static SpecialtyFilterPresenter newInstance() {
    return new SpecialtyFilterPresenter();
  }
}
