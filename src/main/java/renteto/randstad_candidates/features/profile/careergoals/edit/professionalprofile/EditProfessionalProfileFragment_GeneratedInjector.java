/*
 * Declares the entry point that the Hilt fragment component uses to inject
 * EditProfessionalProfileFragment. @InstallIn(FragmentComponent.class) attaches it to the
 * fragment's component.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfessionalProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditProfessionalProfileFragment_GeneratedInjector {
  void injectEditProfessionalProfileFragment(EditProfessionalProfileFragment editProfessionalProfileFragment);
}
