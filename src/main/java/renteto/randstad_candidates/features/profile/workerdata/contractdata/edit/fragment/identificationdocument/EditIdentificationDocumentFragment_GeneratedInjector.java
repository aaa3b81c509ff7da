/*
 * Declares the injection entry point for EditIdentificationDocumentFragment; installing it in
 * Hilt's FragmentComponent makes that component implement the method that fills the fragment's
 * injected fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditIdentificationDocumentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditIdentificationDocumentFragment_GeneratedInjector {
  void injectEditIdentificationDocumentFragment(
      EditIdentificationDocumentFragment editIdentificationDocumentFragment);
}
