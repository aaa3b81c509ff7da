/*
 * Assigns a presenter to the web view fragment's field, giving its injector one static call for
 * that field.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.fragment;

public final class DigitalMindsetWebViewFragment_MembersInjector {
  public static void injectDigitalMindsetWebViewPresenter(DigitalMindsetWebViewFragment instance,
      DigitalMindsetWebContract.Presenter digitalMindsetWebViewPresenter) {
    instance.digitalMindsetWebViewPresenter = digitalMindsetWebViewPresenter;
  }
}
