package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileDocumentsDisplayInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfileDocumentsDisplayInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ProfileDocumentsDisplayInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileDocumentsDisplayInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileDocumentsDisplayInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileDocumentsDisplayInfoFragment(UnsafeCasts.<ProfileDocumentsDisplayInfoFragment>unsafeCast(this));
    }
  }
}
