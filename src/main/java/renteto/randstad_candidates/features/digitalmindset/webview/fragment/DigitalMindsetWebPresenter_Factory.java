/*
 * Provides web presenters as a javax.inject.Provider; get() delegates to newInstance, so each call
 * builds a new presenter with no arguments.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.fragment;

import javax.inject.Provider;

public final class DigitalMindsetWebPresenter_Factory implements Provider<DigitalMindsetWebPresenter> {
  @Override
  public DigitalMindsetWebPresenter get() {
    return newInstance();
  }

  public static DigitalMindsetWebPresenter newInstance() {
    return new DigitalMindsetWebPresenter();
  }
}
