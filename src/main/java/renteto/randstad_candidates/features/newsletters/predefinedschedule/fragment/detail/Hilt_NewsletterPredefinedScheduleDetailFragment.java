package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterPredefinedScheduleDetailFragment. BaseFragment owns the component manager and
 * calls inject() when attached; this override injects NewsletterPredefinedScheduleDetailFragment's
 * own fields as well as its base's.
 */
public abstract class Hilt_NewsletterPredefinedScheduleDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterPredefinedScheduleDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterPredefinedScheduleDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterPredefinedScheduleDetailFragment(UnsafeCasts.<NewsletterPredefinedScheduleDetailFragment>unsafeCast(this));
    }
  }
}
