/*
 * Builds home presenters with a no-argument constructor. Their injected fields stay unset until
 * the members injector assigns them.
 */
package renteto.randstad_candidates.features.offers.main.home;

import javax.inject.Provider;

public final class MainNewHomePresenter_Factory implements Provider<MainNewHomePresenter> {
  @Override
  public MainNewHomePresenter get() {
    return newInstance();
  }

  public static MainNewHomePresenter newInstance() {
    return new MainNewHomePresenter();
  }
}
