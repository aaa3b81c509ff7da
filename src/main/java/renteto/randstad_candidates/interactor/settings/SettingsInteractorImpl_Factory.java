/*
 * Provider that returns a new SettingsInteractorImpl from its no-argument constructor each time
 * get is called.
 */
package renteto.randstad_candidates.interactor.settings;

import javax.inject.Provider;

public final class SettingsInteractorImpl_Factory implements Provider<SettingsInteractorImpl> {
  @Override
  public SettingsInteractorImpl get() {
    return newInstance();
  }

  public static SettingsInteractorImpl newInstance() {
    return new SettingsInteractorImpl();
  }
}
