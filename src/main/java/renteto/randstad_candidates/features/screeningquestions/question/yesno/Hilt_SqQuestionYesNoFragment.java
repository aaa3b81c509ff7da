package renteto.randstad_candidates.features.screeningquestions.question.yesno;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqQuestionYesNoFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SqQuestionYesNoFragment's own fields as well as its base's.
 */
public abstract class Hilt_SqQuestionYesNoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqQuestionYesNoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqQuestionYesNoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqQuestionYesNoFragment(UnsafeCasts.<SqQuestionYesNoFragment>unsafeCast(this));
    }
  }
}
