/*
 * Lets code injected in a fragment's graph receive SqQuestionOpenFragment typed as the
 * open-question contract's View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenContract;
import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenFragment;

/**
 * Binds the View that SqQuestionOpenFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqQuestionOpenFragmentViewModule {
  /**
   * Dagger resolves SqQuestionOpenFragment from the rest of the FragmentComponent graph. If
   * nothing there supplies it, the build fails.
   */
  @Binds
  abstract SqQuestionOpenContract.View bindSqQuestionOpenContractView(SqQuestionOpenFragment sqQuestionOpenFragment);
}
