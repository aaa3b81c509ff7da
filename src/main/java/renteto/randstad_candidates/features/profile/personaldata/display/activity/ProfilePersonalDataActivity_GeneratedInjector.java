/*
 * Declares the Hilt entry point, installed in the activity component, for a
 * ProfilePersonalDataActivity. Hilt_ProfilePersonalDataActivity.inject calls its one method at
 * most once.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePersonalDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePersonalDataActivity_GeneratedInjector {
  void injectProfilePersonalDataActivity(ProfilePersonalDataActivity profilePersonalDataActivity);
}
