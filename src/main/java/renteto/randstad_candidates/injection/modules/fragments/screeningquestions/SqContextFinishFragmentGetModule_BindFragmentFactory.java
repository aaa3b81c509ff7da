/*
 * Hands the given Fragment to SqContextFinishFragmentGetModule's singleton and returns its
 * SqContextFinishFragment result, which is never null.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.context.finish.SqContextFinishFragment;

public abstract class SqContextFinishFragmentGetModule_BindFragmentFactory implements Provider {
  public static SqContextFinishFragment bindFragment(Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null binding reach
    // whoever asked for the fragment.
    return Preconditions.checkNotNullFromProvides(SqContextFinishFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
