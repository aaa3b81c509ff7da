/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectNewsletterMyProfileFragment to supply the my-profile fragment's injected members.
 */
package renteto.randstad_candidates.features.newsletters.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterMyProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterMyProfileFragment_GeneratedInjector {
  void injectNewsletterMyProfileFragment(NewsletterMyProfileFragment newsletterMyProfileFragment);
}
