/*
 * Static factory that creates a RandstadGenericWebViewPresenter through its no-argument
 * constructor, passing it no dependencies.
 */
package renteto.randstad_candidates.features.webview;

import dagger.internal.Provider;

public abstract class RandstadGenericWebViewPresenter_Factory implements Provider {
  public static RandstadGenericWebViewPresenter newInstance() {
    return new RandstadGenericWebViewPresenter();
  }
}
