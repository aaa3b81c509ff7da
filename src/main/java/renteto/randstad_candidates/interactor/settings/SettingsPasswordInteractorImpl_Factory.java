/*
 * Provider that creates a new SettingsPasswordInteractorImpl on each get call through newInstance,
 * which takes no arguments.
 */
package renteto.randstad_candidates.interactor.settings;

import javax.inject.Provider;

public final class SettingsPasswordInteractorImpl_Factory implements Provider<SettingsPasswordInteractorImpl> {
  @Override
  public SettingsPasswordInteractorImpl get() {
    return newInstance();
  }

  public static SettingsPasswordInteractorImpl newInstance() {
    return new SettingsPasswordInteractorImpl();
  }
}
