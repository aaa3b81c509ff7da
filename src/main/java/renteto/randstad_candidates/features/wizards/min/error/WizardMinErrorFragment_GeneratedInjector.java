/*
 * Declares an entry point installed in the fragment-level Hilt component, through which that
 * component fills the injected members of a WizardMinErrorFragment.
 */
package renteto.randstad_candidates.features.wizards.min.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardMinErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardMinErrorFragment_GeneratedInjector {
  /**
   * The component implements this method and supplies the fragment's presenter.
   */
  void injectWizardMinErrorFragment(WizardMinErrorFragment wizardMinErrorFragment);
}
