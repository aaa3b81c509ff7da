/*
 * Yields an SqQuestionMultipleChoiceFragment for the given Fragment by delegating to the module
 * singleton's bindFragment, never returning null.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoiceFragment;

public abstract class SqQuestionMultipleChoiceFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqQuestionMultipleChoiceFragment bindFragment(Fragment fragment) {
        // checkNotNullFromProvides throws NullPointerException on null; the cast then narrows the
        // result to the multiple-choice fragment type.
        return (SqQuestionMultipleChoiceFragment) Preconditions.checkNotNullFromProvides(SqQuestionMultipleChoiceFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
