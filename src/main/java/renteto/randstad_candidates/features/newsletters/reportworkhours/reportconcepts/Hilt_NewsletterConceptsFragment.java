package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterConceptsFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects NewsletterConceptsFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_NewsletterConceptsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterConceptsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterConceptsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterConceptsFragment(UnsafeCasts.<NewsletterConceptsFragment>unsafeCast(this));
    }
  }
}
