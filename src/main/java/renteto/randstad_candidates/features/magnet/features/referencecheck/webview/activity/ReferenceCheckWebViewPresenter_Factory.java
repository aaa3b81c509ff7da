/*
 * Builds a ReferenceCheckWebViewPresenter with no arguments; its view field is set afterwards by
 * the members injector.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity;

import dagger.internal.Provider;

public abstract class ReferenceCheckWebViewPresenter_Factory implements Provider<ReferenceCheckWebViewPresenter> {
  public static ReferenceCheckWebViewPresenter newInstance() {
    return new ReferenceCheckWebViewPresenter();
  }
}
