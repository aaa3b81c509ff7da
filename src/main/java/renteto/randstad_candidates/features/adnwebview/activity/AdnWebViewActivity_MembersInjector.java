/*
 * Sets an AdnWebViewActivity's presenter field to whatever presenter is passed, null included.
 */
package renteto.randstad_candidates.features.adnwebview.activity;

public abstract class AdnWebViewActivity_MembersInjector {
  public static void injectPresenter(AdnWebViewActivity instance, AdnWebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
