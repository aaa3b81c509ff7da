package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail;

/**
 * Injection entry point for NewsletterPredefinedScheduleDetailFragment's injected fields.
 */
public interface NewsletterPredefinedScheduleDetailFragment_GeneratedInjector {
  void injectNewsletterPredefinedScheduleDetailFragment(
      NewsletterPredefinedScheduleDetailFragment newsletterPredefinedScheduleDetailFragment);
}
