/*
 * Entry point in the activity component that the newsletter base activity reaches by casting its
 * component, then calls to inject the newsletter activity.
 */
package renteto.randstad_candidates.features.newsletters.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterActivity_GeneratedInjector {
  void injectNewsletterActivity(NewsletterActivity newsletterActivity);
}
