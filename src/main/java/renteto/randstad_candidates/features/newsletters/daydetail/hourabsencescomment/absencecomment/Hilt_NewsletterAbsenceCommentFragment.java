package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterAbsenceCommentFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects NewsletterAbsenceCommentFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_NewsletterAbsenceCommentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterAbsenceCommentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterAbsenceCommentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterAbsenceCommentFragment(UnsafeCasts.<NewsletterAbsenceCommentFragment>unsafeCast(this));
    }
  }
}
