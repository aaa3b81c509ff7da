/*
 * Declares the entry point, installed in the fragment component, that Hilt uses to inject the sick
 * leave fragment. Its single method takes the fragment to fill.
 */
package renteto.randstad_candidates.features.newsletters.sickleave;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterSickFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterSickFragment_GeneratedInjector {
  void injectNewsletterSickFragment(NewsletterSickFragment newsletterSickFragment);
}
