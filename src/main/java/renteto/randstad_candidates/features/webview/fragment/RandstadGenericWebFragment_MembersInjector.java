/*
 * Static helper that stores the given RandstadGenericWebContract.Presenter, the fragment
 * contract's presenter type, in the fragment's randstadGenericWebViewPresenter field.
 */
package renteto.randstad_candidates.features.webview.fragment;

public abstract class RandstadGenericWebFragment_MembersInjector {
  public static void injectRandstadGenericWebViewPresenter(
      RandstadGenericWebFragment instance,
      RandstadGenericWebContract.Presenter randstadGenericWebViewPresenter) {
    instance.randstadGenericWebViewPresenter = randstadGenericWebViewPresenter;
  }
}
