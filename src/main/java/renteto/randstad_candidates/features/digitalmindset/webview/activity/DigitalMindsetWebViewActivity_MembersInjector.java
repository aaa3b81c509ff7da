/*
 * Assigns a presenter to the web view activity's field, giving its injector one static call for
 * that field.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.activity;

public final class DigitalMindsetWebViewActivity_MembersInjector {
  public static void injectDigitalMindsetWebViewPresenter(DigitalMindsetWebViewActivity instance,
      DigitalMindsetWebViewContract.Presenter digitalMindsetWebViewPresenter) {
    instance.digitalMindsetWebViewPresenter = digitalMindsetWebViewPresenter;
  }
}
