/*
 * Sets the activity's presenter field directly from a supplied value, so that field cannot be
 * private.
 */
package renteto.randstad_candidates.features.offers.main.offers.youroffers;

public final class YourOffersActivity_MembersInjector {
  public static void injectOffersPresenter(YourOffersActivity instance,
      YourOffersContract.Presenter offersPresenter) {
    instance.offersPresenter = offersPresenter;
  }
}
