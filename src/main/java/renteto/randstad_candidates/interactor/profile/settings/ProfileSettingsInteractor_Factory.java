/*
 * Supplies ProfileSettingsInteractor objects through the Provider interface, and each get call
 * builds a new one with the no-argument constructor.
 */
package renteto.randstad_candidates.interactor.profile.settings;

import javax.inject.Provider;

public final class ProfileSettingsInteractor_Factory implements Provider<ProfileSettingsInteractor> {
  @Override
  public ProfileSettingsInteractor get() {
    return newInstance();
  }

  public static ProfileSettingsInteractor newInstance() {
    return new ProfileSettingsInteractor();
  }
}
