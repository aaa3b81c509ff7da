/*
 * Declares the activity-level Hilt entry point that receives a NewsletterAddCommentsActivity and
 * fills in its members. Hilt_NewsletterAddCommentsActivity.inject() calls it through the
 * component.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterAddCommentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterAddCommentsActivity_GeneratedInjector {
  void injectNewsletterAddCommentsActivity(
      NewsletterAddCommentsActivity newsletterAddCommentsActivity);
}
