/*
 * Hilt_WizardPhotoWelcomeFragment casts the fragment's component to this interface and calls its
 * method to fill the fragment's fields.
 */
package renteto.randstad_candidates.features.wizards.photo.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardPhotoWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardPhotoWelcomeFragment_GeneratedInjector {
  /**
   * Reached at most once per instance, because the base class's injected flag is set first.
   */
  void injectWizardPhotoWelcomeFragment(WizardPhotoWelcomeFragment wizardPhotoWelcomeFragment);
}
