/*
 * Declares the entry point, installed in the activity component, through which Hilt injects the
 * report list activity's fields. Hilt_NewsletterListReportActivity casts its component to this
 * type and calls its single method.
 */
package renteto.randstad_candidates.features.newsletters.profile.reportlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterListReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterListReportActivity_GeneratedInjector {
  void injectNewsletterListReportActivity(NewsletterListReportActivity newsletterListReportActivity);
}
