package renteto.randstad_candidates.features.newsletters.dashboard.comments;

/**
 * Cast target used to inject NewsletterMonthCommentFragment's fields from its component.
 */
public interface NewsletterMonthCommentFragment_GeneratedInjector {
  void injectNewsletterMonthCommentFragment(
      NewsletterMonthCommentFragment newsletterMonthCommentFragment);
}
