/*
 * Supplies ProfileAccreditationsInteractor objects through javax.inject.Provider; get delegates to
 * newInstance, so every call builds a separate instance using the no-argument constructor.
 */
package renteto.randstad_candidates.interactor.profile.accreditations;

import javax.inject.Provider;

public final class ProfileAccreditationsInteractor_Factory implements Provider<ProfileAccreditationsInteractor> {
  @Override
  public ProfileAccreditationsInteractor get() {
    return newInstance();
  }

  public static ProfileAccreditationsInteractor newInstance() {
    return new ProfileAccreditationsInteractor();
  }
}
