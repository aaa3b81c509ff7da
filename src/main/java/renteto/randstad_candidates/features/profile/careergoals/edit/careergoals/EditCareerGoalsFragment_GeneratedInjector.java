/*
 * Declares the entry point that the Hilt fragment component uses to inject
 * EditCareerGoalsFragment. @InstallIn(FragmentComponent.class) places it on that component.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCareerGoalsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditCareerGoalsFragment_GeneratedInjector {
  void injectEditCareerGoalsFragment(EditCareerGoalsFragment editCareerGoalsFragment);
}
