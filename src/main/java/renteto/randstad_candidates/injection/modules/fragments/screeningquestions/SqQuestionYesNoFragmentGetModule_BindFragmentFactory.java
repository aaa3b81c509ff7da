/*
 * Produces an SqQuestionYesNoFragment from the given Fragment through the module singleton, with a
 * non-null guarantee on the return.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoFragment;

public abstract class SqQuestionYesNoFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqQuestionYesNoFragment bindFragment(Fragment fragment) {
        // Null from the module becomes a NullPointerException here instead of a null handed back
        // to the caller.
        return (SqQuestionYesNoFragment) Preconditions.checkNotNullFromProvides(SqQuestionYesNoFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
