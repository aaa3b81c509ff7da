package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity;

/**
 * The component returned by the holder is cast to this type to inject the comment activity.
 */
public interface NewsletterMonthCommentActivity_GeneratedInjector {
  void injectNewsletterMonthCommentActivity(NewsletterMonthCommentActivity newsletterMonthCommentActivity);
}
