/*
 * Provides welcome presenters as a javax.inject.Provider; get() delegates to newInstance, so each
 * call builds a new presenter with no arguments.
 */
package renteto.randstad_candidates.features.digitalmindset.main.fragment;

import javax.inject.Provider;

public final class DigitalMindsetWelcomePresenter_Factory implements Provider<DigitalMindsetWelcomePresenter> {
  @Override
  public DigitalMindsetWelcomePresenter get() {
    return newInstance();
  }

  public static DigitalMindsetWelcomePresenter newInstance() {
    return new DigitalMindsetWelcomePresenter();
  }
}
