/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a WizardVideoPreviewFragment.
 */
package renteto.randstad_candidates.features.wizards.video.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardVideoPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardVideoPreviewFragment_GeneratedInjector {
  /**
   * Takes the existing fragment instance and sets its fields in place; it returns nothing.
   */
  void injectWizardVideoPreviewFragment(WizardVideoPreviewFragment wizardVideoPreviewFragment);
}
