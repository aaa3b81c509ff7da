/*
 * Builds the detail presenter through its no-argument constructor and passes no dependencies, so
 * its fields stay unset until the members injector runs.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment;

import dagger.internal.Provider;

public abstract class MainContent360DetailPresenter_Factory implements Provider {
  public static MainContent360DetailPresenter newInstance() {
    return new MainContent360DetailPresenter();
  }
}
