package renteto.randstad_candidates.features.profile.cv.courses.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileCvCoursesDisplayInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfileCvCoursesDisplayInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ProfileCvCoursesDisplayInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileCvCoursesDisplayInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileCvCoursesDisplayInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileCvCoursesDisplayInfoFragment(UnsafeCasts.<ProfileCvCoursesDisplayInfoFragment>unsafeCast(this));
    }
  }
}
