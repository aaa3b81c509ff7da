package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileDocumentsFilterInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfileDocumentsFilterInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ProfileDocumentsFilterInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileDocumentsFilterInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileDocumentsFilterInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileDocumentsFilterInfoFragment(UnsafeCasts.<ProfileDocumentsFilterInfoFragment>unsafeCast(this));
    }
  }
}
