/*
 * Declares the entry point, installed in the Hilt activity component, through which
 * Hilt_NewsletterMonthCommentActivity hands a NewsletterMonthCommentActivity to the component for
 * field injection.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterMonthCommentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterMonthCommentActivity_GeneratedInjector {
  void injectNewsletterMonthCommentActivity(NewsletterMonthCommentActivity newsletterMonthCommentActivity);
}
