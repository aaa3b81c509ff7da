package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list;

/**
 * Injection entry point for NewsletterPredefinedScheduleListFragment's injected fields.
 */
public interface NewsletterPredefinedScheduleListFragment_GeneratedInjector {
  void injectNewsletterPredefinedScheduleListFragment(
      NewsletterPredefinedScheduleListFragment newsletterPredefinedScheduleListFragment);
}
