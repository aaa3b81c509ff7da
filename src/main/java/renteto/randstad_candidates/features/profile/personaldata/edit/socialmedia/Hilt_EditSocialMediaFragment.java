package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for EditSocialMediaFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects EditSocialMediaFragment's own fields as well as its base's.
 */
public abstract class Hilt_EditSocialMediaFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditSocialMediaFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditSocialMediaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditSocialMediaFragment(UnsafeCasts.<EditSocialMediaFragment>unsafeCast(this));
    }
  }
}
