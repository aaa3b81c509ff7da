/*
 * Provider that builds a new SettingsEditInteractor on each get call through newInstance, which
 * takes no arguments.
 */
package renteto.randstad_candidates.interactor.settings;

import javax.inject.Provider;

public final class SettingsEditInteractor_Factory implements Provider<SettingsEditInteractor> {
  @Override
  public SettingsEditInteractor get() {
    return newInstance();
  }

  public static SettingsEditInteractor newInstance() {
    return new SettingsEditInteractor();
  }
}
