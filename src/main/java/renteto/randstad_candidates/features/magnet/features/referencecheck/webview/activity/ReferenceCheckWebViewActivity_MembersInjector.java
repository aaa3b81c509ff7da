/*
 * Sets the web view activity's presenter by direct field assignment, so the field must be visible
 * to this package.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity;

public abstract class ReferenceCheckWebViewActivity_MembersInjector {
  public static void injectReferenceCheckWebViewPresenter(ReferenceCheckWebViewActivity instance,
      ReferenceCheckWebViewContract.Presenter referenceCheckWebViewPresenter) {
    instance.referenceCheckWebViewPresenter = referenceCheckWebViewPresenter;
  }
}
