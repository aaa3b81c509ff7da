/*
 * Creates OfferDetailPresenter with its no-argument constructor; get keeps no state and returns a
 * new presenter on each call.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailPresenter_Factory implements Provider {
  @Override
  public OfferDetailPresenter get() {
    return newInstance();
  }

  public static OfferDetailPresenter newInstance() {
    return new OfferDetailPresenter();
  }
}
