/*
 * Declares the entry point, installed in the activity-level Hilt component, that
 * Hilt_NewsletterEditAbsenceActivity.inject() calls to fill in the activity's injectable members.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterEditAbsenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterEditAbsenceActivity_GeneratedInjector {
  void injectNewsletterEditAbsenceActivity(
      NewsletterEditAbsenceActivity newsletterEditAbsenceActivity);
}
