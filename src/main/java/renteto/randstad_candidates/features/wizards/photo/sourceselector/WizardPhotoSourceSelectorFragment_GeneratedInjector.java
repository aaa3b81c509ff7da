/*
 * Hilt_WizardPhotoSourceSelectorFragment casts the fragment's component to this interface and
 * calls injectWizardPhotoSourceSelectorFragment to fill the fragment's fields.
 */
package renteto.randstad_candidates.features.wizards.photo.sourceselector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so a fragment's component implements it and the cast in the base
 * class holds.
 */
@OriginatingElement(
    topLevelClass = WizardPhotoSourceSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardPhotoSourceSelectorFragment_GeneratedInjector {
  void injectWizardPhotoSourceSelectorFragment(WizardPhotoSourceSelectorFragment wizardPhotoSourceSelectorFragment);
}
