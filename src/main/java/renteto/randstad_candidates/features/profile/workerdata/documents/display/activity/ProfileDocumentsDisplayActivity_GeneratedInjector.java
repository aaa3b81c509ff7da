/*
 * Declares the injection entry point for ProfileDocumentsDisplayActivity; installing it in Hilt's
 * ActivityComponent makes that component implement the method the base activity calls.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileDocumentsDisplayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileDocumentsDisplayActivity_GeneratedInjector {
  void injectProfileDocumentsDisplayActivity(
      ProfileDocumentsDisplayActivity profileDocumentsDisplayActivity);
}
