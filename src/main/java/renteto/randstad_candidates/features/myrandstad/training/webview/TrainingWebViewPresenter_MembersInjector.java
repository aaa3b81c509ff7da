/*
 * Writes the given view into the presenter's view field, replacing whatever it held before.
 */
package renteto.randstad_candidates.features.myrandstad.training.webview;

public abstract class TrainingWebViewPresenter_MembersInjector {
  public static void injectView(TrainingWebViewPresenter instance,
      TrainingWebViewContract.View view) {
    instance.view = view;
  }
}
