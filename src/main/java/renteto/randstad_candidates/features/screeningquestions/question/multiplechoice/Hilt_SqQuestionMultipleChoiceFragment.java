package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqQuestionMultipleChoiceFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects SqQuestionMultipleChoiceFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_SqQuestionMultipleChoiceFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqQuestionMultipleChoiceFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqQuestionMultipleChoiceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqQuestionMultipleChoiceFragment(UnsafeCasts.<SqQuestionMultipleChoiceFragment>unsafeCast(this));
    }
  }
}
