/*
 * Hilt entry point installed in the fragment component, through which that component fills the
 * injectable members of a ProfileWelcomeFragment.
 */
package renteto.randstad_candidates.features.wizards.profile.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileWelcomeFragment_GeneratedInjector {
  /**
   * The component's implementation of this method assigns the fragment's injected fields, such as
   * its welcome presenter.
   */
  void injectProfileWelcomeFragment(ProfileWelcomeFragment profileWelcomeFragment);
}
