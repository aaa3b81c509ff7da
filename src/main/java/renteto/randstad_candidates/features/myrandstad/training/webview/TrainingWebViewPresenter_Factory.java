/*
 * Creates a training web view presenter with its no-argument constructor; its fields are filled by
 * separate setters, not here.
 */
package renteto.randstad_candidates.features.myrandstad.training.webview;

import dagger.internal.Provider;

public abstract class TrainingWebViewPresenter_Factory implements Provider {
  public static TrainingWebViewPresenter newInstance() {
    return new TrainingWebViewPresenter();
  }
}
