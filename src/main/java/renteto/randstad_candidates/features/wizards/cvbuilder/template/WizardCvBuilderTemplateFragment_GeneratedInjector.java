/*
 * Declares the entry point through which the fragment-scoped component injects
 * WizardCvBuilderTemplateFragment, so each fragment gets its members filled in within that scope.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardCvBuilderTemplateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardCvBuilderTemplateFragment_GeneratedInjector {
  void injectWizardCvBuilderTemplateFragment(WizardCvBuilderTemplateFragment fragment);
}
