/*
 * Writes a supplied view into the presenter's view field, replacing any earlier value without a
 * null check.
 */
package renteto.randstad_candidates.features.offers.main.offers.youroffers;

public final class YourOffersPresenterImpl_MembersInjector {
  /**
   * Injects Field Injection {@link YourOffersPresenterImpl#view}
   */
  public static void injectView(YourOffersPresenterImpl instance, YourOffersContract.View view) {
    instance.view = view;
  }
}
