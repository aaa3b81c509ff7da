/*
 * Hilt entry point in the activity component whose one method fills a
 * ProfileContractDataContainerActivity's fields. The Hilt base activity casts its component to
 * this interface and calls that method once.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileContractDataContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileContractDataContainerActivity_GeneratedInjector {
  void injectProfileContractDataContainerActivity(ProfileContractDataContainerActivity activity);
}
