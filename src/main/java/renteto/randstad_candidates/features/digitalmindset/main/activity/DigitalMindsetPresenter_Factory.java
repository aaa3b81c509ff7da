/*
 * Provider whose get returns a new DigitalMindsetPresenter built with the no-argument constructor
 * on every call; the presenter's fields stay unset here and are assigned through
 * DigitalMindsetPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.digitalmindset.main.activity;

import javax.inject.Provider;

public final class DigitalMindsetPresenter_Factory implements Provider<DigitalMindsetPresenter> {
  @Override
  public DigitalMindsetPresenter get() {
    return newInstance();
  }

  public static DigitalMindsetPresenter newInstance() {
    return new DigitalMindsetPresenter();
  }
}
