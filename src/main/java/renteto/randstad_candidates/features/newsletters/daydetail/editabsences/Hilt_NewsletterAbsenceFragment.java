package renteto.randstad_candidates.features.newsletters.daydetail.editabsences;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterAbsenceFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects NewsletterAbsenceFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_NewsletterAbsenceFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterAbsenceFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterAbsenceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterAbsenceFragment(UnsafeCasts.<NewsletterAbsenceFragment>unsafeCast(this));
    }
  }
}
