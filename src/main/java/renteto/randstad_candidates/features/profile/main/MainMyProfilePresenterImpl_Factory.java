/*
 * Creates a bare MainMyProfilePresenterImpl with its no-argument constructor, leaving all eleven
 * dependency fields unset.
 */
package renteto.randstad_candidates.features.profile.main;

import dagger.internal.Provider;

public abstract class MainMyProfilePresenterImpl_Factory implements Provider<MainMyProfilePresenterImpl> {
  public static MainMyProfilePresenterImpl newInstance() {
    return new MainMyProfilePresenterImpl();
  }
}
