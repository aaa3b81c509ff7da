package renteto.randstad_candidates.features.newsletters.daydetail;

/**
 * The component is cast to this type to fill the fragment's injected fields.
 */
public interface NewsletterDayDetailFragment_GeneratedInjector {
  void injectNewsletterDayDetailFragment(NewsletterDayDetailFragment newsletterDayDetailFragment);
}
