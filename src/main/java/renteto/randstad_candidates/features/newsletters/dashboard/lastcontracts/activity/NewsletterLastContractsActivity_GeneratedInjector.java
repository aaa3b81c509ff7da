/*
 * Declares the entry point, installed in the Hilt activity component, that
 * Hilt_NewsletterLastContractsActivity's inject uses to hand a NewsletterLastContractsActivity to
 * the component for field injection.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterLastContractsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsletterLastContractsActivity_GeneratedInjector {
  void injectNewsletterLastContractsActivity(NewsletterLastContractsActivity newsletterLastContractsActivity);
}
