/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a WizardVideoUploadFragment.
 */
package renteto.randstad_candidates.features.wizards.video.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardVideoUploadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardVideoUploadFragment_GeneratedInjector {
  /**
   * Takes the existing fragment and sets its fields in place.
   */
  void injectWizardVideoUploadFragment(WizardVideoUploadFragment wizardVideoUploadFragment);
}
