/*
 * Each get call returns a new MainProfileCvPresenterImpl made with no arguments, so no instance is
 * shared.
 */
package renteto.randstad_candidates.features.profile.cv.main.fragment;

import javax.inject.Provider;

public final class MainProfileCvPresenterImpl_Factory implements Provider<MainProfileCvPresenterImpl> {
  @Override
  public MainProfileCvPresenterImpl get() {
    return newInstance();
  }

  public static MainProfileCvPresenterImpl newInstance() {
    return new MainProfileCvPresenterImpl();
  }
}
