/*
 * Hilt entry point installed in the activity component rather than a fragment component;
 * Hilt_NewsletterCommentsActivity casts the component to this type and calls
 * injectNewsletterCommentsActivity once.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterCommentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterCommentsActivity_GeneratedInjector {
  void injectNewsletterCommentsActivity(NewsletterCommentsActivity newsletterCommentsActivity);
}
