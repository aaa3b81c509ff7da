package renteto.randstad_candidates.features.newsletters.sickleave;

/**
 * The Dagger component implements this to inject the sick-leave fragment.
 */
public interface NewsletterSickFragment_GeneratedInjector {
  void injectNewsletterSickFragment(NewsletterSickFragment newsletterSickFragment);
}
