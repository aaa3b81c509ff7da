/*
 * Static setter that writes the presenter into OfferDetailActivity's presenter field, overwriting
 * any earlier value.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailActivity_MembersInjector {
  public static void injectPresenter(OfferDetailActivity instance,
                                     OfferDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
