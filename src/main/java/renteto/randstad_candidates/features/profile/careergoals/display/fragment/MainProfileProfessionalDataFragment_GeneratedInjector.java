/*
 * Declares the entry point that the Hilt fragment component uses to inject
 * MainProfileProfessionalDataFragment. @InstallIn(FragmentComponent.class) attaches it to the
 * fragment's component rather than the activity's.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainProfileProfessionalDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainProfileProfessionalDataFragment_GeneratedInjector {
  void injectMainProfileProfessionalDataFragment(MainProfileProfessionalDataFragment mainProfileProfessionalDataFragment);
}
