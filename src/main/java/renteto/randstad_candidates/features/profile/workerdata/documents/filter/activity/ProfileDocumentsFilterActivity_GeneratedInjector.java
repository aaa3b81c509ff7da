/*
 * Declares the entry point that the activity-scoped Hilt component implements.
 * Hilt_ProfileDocumentsFilterActivity casts the component to this interface and calls its one
 * method to fill the activity's fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileDocumentsFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileDocumentsFilterActivity_GeneratedInjector {
  void injectProfileDocumentsFilterActivity(ProfileDocumentsFilterActivity profileDocumentsFilterActivity);
}
