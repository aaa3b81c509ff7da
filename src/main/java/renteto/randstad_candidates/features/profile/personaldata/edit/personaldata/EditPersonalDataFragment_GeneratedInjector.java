/*
 * Declares the entry point for EditPersonalDataFragment. It is installed in FragmentComponent, so
 * it is reached through a fragment's component and not an activity's, and its one method performs
 * member injection on the given fragment.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPersonalDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPersonalDataFragment_GeneratedInjector {
  void injectEditPersonalDataFragment(EditPersonalDataFragment editPersonalDataFragment);
}
