/*
 * Sets the view of a ReferenceCheckWebViewPresenter by direct assignment, replacing any value
 * already there.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity;

public abstract class ReferenceCheckWebViewPresenter_MembersInjector {
  public static void injectView(ReferenceCheckWebViewPresenter instance,
      ReferenceCheckWebViewContract.View view) {
    instance.view = view;
  }
}
