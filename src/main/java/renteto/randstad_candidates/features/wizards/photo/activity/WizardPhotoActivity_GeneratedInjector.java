/*
 * Hilt_WizardPhotoActivity casts its component to this interface and calls its one method to fill
 * WizardPhotoActivity's fields.
 */
package renteto.randstad_candidates.features.wizards.photo.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardPhotoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardPhotoActivity_GeneratedInjector {
  /**
   * Called at most once per instance, because the base class sets its injected flag first.
   */
  void injectWizardPhotoActivity(WizardPhotoActivity wizardPhotoActivity);
}
