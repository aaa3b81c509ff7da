/*
 * Declares the injection entry point for EditContractDataFragment; because it is installed in
 * Hilt's FragmentComponent, that component implements the method below and fills the fragment's
 * injected fields when called.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditContractDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditContractDataFragment_GeneratedInjector {
  void injectEditContractDataFragment(EditContractDataFragment editContractDataFragment);
}
