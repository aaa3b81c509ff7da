package renteto.randstad_candidates.features.screeningquestions.question.open;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqQuestionOpenFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SqQuestionOpenFragment's own fields as well as its base's.
 */
public abstract class Hilt_SqQuestionOpenFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqQuestionOpenFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqQuestionOpenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqQuestionOpenFragment(UnsafeCasts.<SqQuestionOpenFragment>unsafeCast(this));
    }
  }
}
