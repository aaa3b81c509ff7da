package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity;

/**
 * The component is cast to this type to inject the last-contracts activity.
 */
public interface NewsletterLastContractsActivity_GeneratedInjector {
  void injectNewsletterLastContractsActivity(NewsletterLastContractsActivity newsletterLastContractsActivity);
}
