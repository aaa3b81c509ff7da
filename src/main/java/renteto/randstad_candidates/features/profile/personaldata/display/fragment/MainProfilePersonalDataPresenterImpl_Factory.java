/*
 * Supplies MainProfilePersonalDataPresenterImpl objects through its no-argument constructor.
 * Because get forwards to newInstance, each call creates a separate presenter that nothing caches.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.fragment;

import javax.inject.Provider;

public final class MainProfilePersonalDataPresenterImpl_Factory implements Provider<MainProfilePersonalDataPresenterImpl> {
  @Override
  public MainProfilePersonalDataPresenterImpl get() {
    return newInstance();
  }

  public static MainProfilePersonalDataPresenterImpl newInstance() {
    return new MainProfilePersonalDataPresenterImpl();
  }
}
