/*
 * Declares the entry point through which the sick-leave activity's base class fills the activity's
 * injected members. It is installed in the activity component, so that component provides the one
 * inject method.
 */
package renteto.randstad_candidates.features.newsletters.sickleave.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterSickLeaveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterSickLeaveActivity_GeneratedInjector {
  void injectNewsletterSickLeaveActivity(
      NewsletterSickLeaveActivity newsletterSickLeaveActivity);
}
