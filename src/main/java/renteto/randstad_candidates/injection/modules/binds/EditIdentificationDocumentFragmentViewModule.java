/*
 * Turns the fragment being injected into an EditIdentificationDocumentContract.View: the
 * component's Fragment is downcast to EditIdentificationDocumentFragment, and that result is
 * exposed under the View interface, so the presenter receives the very fragment being injected.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument.EditIdentificationDocumentContract;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument.EditIdentificationDocumentFragment;

/**
 * Binds the View that EditIdentificationDocumentFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditIdentificationDocumentFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a EditIdentificationDocumentFragment.
   */
  @Provides
  static EditIdentificationDocumentFragment provideEditIdentificationDocumentFragment(Fragment fragment) {
    // The cast runs only when this type is requested, so other fragments sharing the component
    // definition are unaffected unless they ask for it.
    return (EditIdentificationDocumentFragment) fragment;
  }

  /**
   * Example: injecting an EditIdentificationDocumentFragment yields a View that is that same
   * fragment object.
   */
  @Binds
  abstract EditIdentificationDocumentContract.View bindEditIdentificationDocumentContractView(EditIdentificationDocumentFragment editIdentificationDocumentFragment);
}
