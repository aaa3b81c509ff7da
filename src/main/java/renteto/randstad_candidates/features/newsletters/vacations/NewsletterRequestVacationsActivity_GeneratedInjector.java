/*
 * Declares the entry point through which the vacation-request activity's base class fills the
 * activity's injected fields. It is installed in the activity component, which provides the single
 * inject method.
 */
package renteto.randstad_candidates.features.newsletters.vacations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterRequestVacationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterRequestVacationsActivity_GeneratedInjector {
  void injectNewsletterRequestVacationsActivity(
      NewsletterRequestVacationsActivity newsletterRequestVacationsActivity);
}
