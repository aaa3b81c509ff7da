/*
 * Static helper that assigns a RandstadGenericWebViewContract.View to the presenter's view field,
 * replacing any previous one.
 */
package renteto.randstad_candidates.features.webview;

public abstract class RandstadGenericWebViewPresenter_MembersInjector {
  public static void injectView(RandstadGenericWebViewPresenter instance,
      RandstadGenericWebViewContract.View view) {
    instance.view = view;
  }
}
