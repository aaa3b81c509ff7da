/*
 * Static factory that creates a RandstadGenericWebPresenter through its no-argument constructor,
 * passing it no dependencies.
 */
package renteto.randstad_candidates.features.webview.fragment;

import dagger.internal.Provider;

public abstract class RandstadGenericWebPresenter_Factory implements Provider {
  public static RandstadGenericWebPresenter newInstance() {
    return new RandstadGenericWebPresenter();
  }
}
