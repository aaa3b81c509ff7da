package renteto.randstad_candidates.features.myoffers.detail.activity;

/**
 * The Hilt component implements this to fill OfferDetailActivity's injected fields.
 */
public interface OfferDetailActivity_GeneratedInjector {
  void injectOfferDetailActivity(OfferDetailActivity offerDetailActivity);
}
