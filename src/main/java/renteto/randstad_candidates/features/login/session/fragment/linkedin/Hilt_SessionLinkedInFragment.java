package renteto.randstad_candidates.features.login.session.fragment.linkedin;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SessionLinkedInFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SessionLinkedInFragment's own fields as well as its base's.
 */
public abstract class Hilt_SessionLinkedInFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionLinkedInFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionLinkedInFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSessionLinkedInFragment(UnsafeCasts.<SessionLinkedInFragment>unsafeCast(this));
    }
  }
}
