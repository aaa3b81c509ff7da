package renteto.randstad_candidates.features.offers.main.offers.youroffers;

/* Hilt generated injector */
public interface YourOffersActivity_GeneratedInjector {
  /**
   * The Hilt component is cast to this type to inject the activity.
   */
  void injectYourOffersActivity(YourOffersActivity yourOffersActivity);
}
