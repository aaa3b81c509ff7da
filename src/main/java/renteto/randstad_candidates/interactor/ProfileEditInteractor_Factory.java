/*
 * Creates ProfileEditInteractor with no arguments; both of its remotes are assigned later through
 * field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class ProfileEditInteractor_Factory implements Provider {
  public static ProfileEditInteractor newInstance() {
    return new ProfileEditInteractor();
  }
}
