/*
 * Assigns the injected presenter directly to the web view fragment's presenter field, which must
 * be visible within this package.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.webview;

public abstract class ClipsWebViewFragment_MembersInjector {
  public static void injectPresenter(ClipsWebViewFragment instance, ClipsWebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
