/*
 * Lets code injected in a fragment's graph receive SqQuestionYesNoFragment typed as the yes/no
 * question contract's View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoContract;
import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoFragment;

/**
 * Binds the View that SqQuestionYesNoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqQuestionYesNoFragmentViewModule {
  /**
   * The concrete fragment has to be supplied elsewhere in the FragmentComponent graph. Otherwise
   * Dagger cannot satisfy this delegation at compile time.
   */
  @Binds
  abstract SqQuestionYesNoContract.View bindSqQuestionYesNoContractView(SqQuestionYesNoFragment sqQuestionYesNoFragment);
}
