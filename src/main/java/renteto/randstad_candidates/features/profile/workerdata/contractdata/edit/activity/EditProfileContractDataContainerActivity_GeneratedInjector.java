/*
 * Hilt entry point in the activity component for EditProfileContractDataContainerActivity. The
 * matching Hilt base activity casts its component to this interface and calls the method once to
 * fill the activity's fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileContractDataContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfileContractDataContainerActivity_GeneratedInjector {
  void injectEditProfileContractDataContainerActivity(
      EditProfileContractDataContainerActivity activity);
}
