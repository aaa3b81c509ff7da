package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterPredefinedScheduleListFragment. BaseFragment owns the component manager and
 * calls inject() when attached; this override injects NewsletterPredefinedScheduleListFragment's
 * own fields as well as its base's.
 */
public abstract class Hilt_NewsletterPredefinedScheduleListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterPredefinedScheduleListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterPredefinedScheduleListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterPredefinedScheduleListFragment(UnsafeCasts.<NewsletterPredefinedScheduleListFragment>unsafeCast(this));
    }
  }
}
