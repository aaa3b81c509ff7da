/*
 * Returns a new SettingsDeleteAccountMainPresenter on every call, built with its no-argument
 * constructor; no instance is cached here.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.activity;

import dagger.internal.Provider;

public abstract class SettingsDeleteAccountMainPresenter_Factory implements Provider<SettingsDeleteAccountMainPresenter> {
  public static SettingsDeleteAccountMainPresenter newInstance() {
    return new SettingsDeleteAccountMainPresenter();
  }
}
