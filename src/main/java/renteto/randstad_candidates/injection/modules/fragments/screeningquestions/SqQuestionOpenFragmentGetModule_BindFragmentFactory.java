/*
 * Maps the given Fragment to an SqQuestionOpenFragment via
 * SqQuestionOpenFragmentGetModule.INSTANCE, refusing a null result.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenFragment;

public abstract class SqQuestionOpenFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqQuestionOpenFragment bindFragment(Fragment fragment) {
        // The Fragment argument goes straight to the module; a null reply raises
        // NullPointerException before the cast is reached.
        return (SqQuestionOpenFragment) Preconditions.checkNotNullFromProvides(SqQuestionOpenFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
