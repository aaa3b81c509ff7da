/*
 * Writes the given presenter straight into the activity's package-visible presenter field,
 * overwriting any earlier value.
 */
package renteto.randstad_candidates.features.myrandstad.training.webview;

public abstract class TrainingWebViewActivity_MembersInjector {
  public static void injectPresenter(TrainingWebViewActivity instance,
      TrainingWebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
