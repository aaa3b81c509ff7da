/*
 * Declares the entry point installed into the activity component: code holding that component
 * casts it to this interface to inject a ProfileSkillsDisplayActivity's members.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSkillsDisplayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileSkillsDisplayActivity_GeneratedInjector {
  void injectProfileSkillsDisplayActivity(ProfileSkillsDisplayActivity profileSkillsDisplayActivity);
}
