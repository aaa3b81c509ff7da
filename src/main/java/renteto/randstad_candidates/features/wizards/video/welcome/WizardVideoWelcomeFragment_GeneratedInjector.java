/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a WizardVideoWelcomeFragment.
 */
package renteto.randstad_candidates.features.wizards.video.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardVideoWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardVideoWelcomeFragment_GeneratedInjector {
  /**
   * Takes the existing fragment and sets its fields in place.
   */
  void injectWizardVideoWelcomeFragment(WizardVideoWelcomeFragment wizardVideoWelcomeFragment);
}
