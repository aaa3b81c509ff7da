/*
 * Static helper that assigns the given RandstadGenericWebViewContract.Presenter to the activity's
 * randstadGenericWebViewPresenter field, overwriting any earlier value.
 */
package renteto.randstad_candidates.features.webview;

public abstract class RandstadGenericWebViewActivity_MembersInjector {
  public static void injectRandstadGenericWebViewPresenter(
      RandstadGenericWebViewActivity instance,
      RandstadGenericWebViewContract.Presenter randstadGenericWebViewPresenter) {
    instance.randstadGenericWebViewPresenter = randstadGenericWebViewPresenter;
  }
}
