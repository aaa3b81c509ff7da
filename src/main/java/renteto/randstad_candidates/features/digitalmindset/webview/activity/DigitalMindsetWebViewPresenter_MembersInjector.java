/*
 * Stores the given view in the web view presenter's view field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.activity;

public final class DigitalMindsetWebViewPresenter_MembersInjector {
  public static void injectView(DigitalMindsetWebViewPresenter instance,
      DigitalMindsetWebViewContract.View view) {
    instance.view = view;
  }
}
