package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for EditIdentificationDocumentFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects EditIdentificationDocumentFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_EditIdentificationDocumentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditIdentificationDocumentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditIdentificationDocumentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditIdentificationDocumentFragment(UnsafeCasts.<EditIdentificationDocumentFragment>unsafeCast(this));
    }
  }
}
