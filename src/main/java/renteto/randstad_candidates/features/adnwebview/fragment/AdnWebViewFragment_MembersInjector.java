/*
 * Sets an AdnWebViewFragment's presenter field to the presenter passed in, null included.
 */
package renteto.randstad_candidates.features.adnwebview.fragment;

public abstract class AdnWebViewFragment_MembersInjector {
  public static void injectPresenter(AdnWebViewFragment instance,
      AdnWebViewFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
