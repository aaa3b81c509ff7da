/*
 * Assigns the fragment's presenter field. The parameter is named for a web view presenter, but its
 * type is ReferenceCheckWebContract.Presenter.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment;

public abstract class ReferenceCheckWebViewFragment_MembersInjector {
  public static void injectReferenceCheckWebViewPresenter(ReferenceCheckWebViewFragment instance,
      ReferenceCheckWebContract.Presenter referenceCheckWebViewPresenter) {
    instance.referenceCheckWebViewPresenter = referenceCheckWebViewPresenter;
  }
}
