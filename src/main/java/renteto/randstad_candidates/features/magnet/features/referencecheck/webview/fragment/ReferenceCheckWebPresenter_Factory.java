/*
 * Builds a ReferenceCheckWebPresenter with no arguments; its view, interactors and managers are
 * assigned afterwards.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment;

import dagger.internal.Provider;

public abstract class ReferenceCheckWebPresenter_Factory implements Provider<ReferenceCheckWebPresenter> {
  public static ReferenceCheckWebPresenter newInstance() {
    return new ReferenceCheckWebPresenter();
  }
}
