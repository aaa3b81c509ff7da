/*
 * Declares the activity-level Hilt entry point through which
 * Hilt_NewsletterPredefinedActivity.inject() fills in a NewsletterPredefinedActivity's members.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterPredefinedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterPredefinedActivity_GeneratedInjector {
  void injectNewsletterPredefinedActivity(
      NewsletterPredefinedActivity newsletterPredefinedActivity);
}
