/*
 * Hilt_WizardPhotoUploadProgressFragment casts the fragment's component to this interface and
 * calls its method to fill WizardPhotoUploadProgressFragment's fields.
 */
package renteto.randstad_candidates.features.wizards.photo.uploadprogress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardPhotoUploadProgressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardPhotoUploadProgressFragment_GeneratedInjector {
  /**
   * The injected flag in the base class means this runs at most once for each fragment instance.
   */
  void injectWizardPhotoUploadProgressFragment(WizardPhotoUploadProgressFragment wizardPhotoUploadProgressFragment);
}
