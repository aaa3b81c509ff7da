/*
 * Hilt entry point, installed in the fragment component, that exposes the injection method for
 * WizardCvBuilderPreviewFragment; OriginatingElement links the entry point back to that fragment
 * class.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardCvBuilderPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardCvBuilderPreviewFragment_GeneratedInjector {
  void injectWizardCvBuilderPreviewFragment(WizardCvBuilderPreviewFragment wizardCvBuilderPreviewFragment);
}
