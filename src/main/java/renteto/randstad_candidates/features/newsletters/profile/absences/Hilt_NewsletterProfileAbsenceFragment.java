package renteto.randstad_candidates.features.newsletters.profile.absences;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterProfileAbsenceFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects NewsletterProfileAbsenceFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_NewsletterProfileAbsenceFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterProfileAbsenceFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterProfileAbsenceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterProfileAbsenceFragment(UnsafeCasts.<NewsletterProfileAbsenceFragment>unsafeCast(this));
    }
  }
}
