package renteto.randstad_candidates.features.newsletters.calendar;

/**
 * Cast target used to inject NewsletterMyCalendarFragment's fields from its component.
 */
public interface NewsletterMyCalendarFragment_GeneratedInjector {
  void injectNewsletterMyCalendarFragment(NewsletterMyCalendarFragment newsletterMyCalendarFragment);
}
