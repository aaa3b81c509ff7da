package renteto.randstad_candidates.features.newsletters.dashboard.components;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseBottomSheetDialogFragment;

/**
 * Base for FloatingMenuBottomFragment. BaseBottomSheetDialogFragment owns the component manager and
 * calls inject() when attached; this override injects FloatingMenuBottomFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_FloatingMenuBottomFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_FloatingMenuBottomFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FloatingMenuBottomFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloatingMenuBottomFragment(UnsafeCasts.<FloatingMenuBottomFragment>unsafeCast(this));
    }
  }
}
