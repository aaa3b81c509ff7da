/*
 * Provides web view presenters as a javax.inject.Provider; get() delegates to newInstance, so each
 * call builds a new presenter with no arguments.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.activity;

import javax.inject.Provider;

public final class DigitalMindsetWebViewPresenter_Factory implements Provider<DigitalMindsetWebViewPresenter> {
  @Override
  public DigitalMindsetWebViewPresenter get() {
    return newInstance();
  }

  public static DigitalMindsetWebViewPresenter newInstance() {
    return new DigitalMindsetWebViewPresenter();
  }
}
