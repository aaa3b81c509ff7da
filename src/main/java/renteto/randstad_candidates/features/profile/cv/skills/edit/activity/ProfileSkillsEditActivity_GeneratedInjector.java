/*
 * Declares the Hilt entry point in ActivityComponent that injects a ProfileSkillsEditActivity; the
 * base class casts the activity's component to this interface and calls its single method.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSkillsEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileSkillsEditActivity_GeneratedInjector {
  void injectProfileSkillsEditActivity(ProfileSkillsEditActivity profileSkillsEditActivity);
}
