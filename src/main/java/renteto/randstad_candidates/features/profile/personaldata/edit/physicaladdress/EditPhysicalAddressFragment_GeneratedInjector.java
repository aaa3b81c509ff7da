/*
 * Declares the FragmentComponent entry point for EditPhysicalAddressFragment. Passing a fragment
 * to its single method performs member injection through that fragment's component.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPhysicalAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPhysicalAddressFragment_GeneratedInjector {
  void injectEditPhysicalAddressFragment(EditPhysicalAddressFragment editPhysicalAddressFragment);
}
