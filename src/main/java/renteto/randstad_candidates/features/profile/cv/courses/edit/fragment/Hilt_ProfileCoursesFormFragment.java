package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileCoursesFormFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects ProfileCoursesFormFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_ProfileCoursesFormFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileCoursesFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileCoursesFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileCoursesFormFragment(UnsafeCasts.<ProfileCoursesFormFragment>unsafeCast(this));
    }
  }
}
