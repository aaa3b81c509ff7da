/*
 * Declares an entry point installed in the fragment-level Hilt component, through which that
 * component fills the injected members of a WizardNifCameraFragment.
 */
package renteto.randstad_candidates.features.wizards.nif.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardNifCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardNifCameraFragment_GeneratedInjector {
  /**
   * The component implements this method and supplies the fragment's camera presenter.
   */
  void injectWizardNifCameraFragment(WizardNifCameraFragment wizardNifCameraFragment);
}
