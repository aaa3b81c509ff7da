/*
 * Makes Hilt supply SqQuestionYesNoPresenter wherever a fragment's graph requests the yes/no
 * question contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoContract;
import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoPresenter;

/**
 * Binds Presenter to SqQuestionYesNoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqQuestionYesNoContractModule {
  /**
   * SqQuestionYesNoPresenter must be buildable by Dagger. Binding this Presenter again in
   * FragmentComponent would be a duplicate-binding error.
   */
  @Binds
  abstract SqQuestionYesNoContract.Presenter bindPresenter(SqQuestionYesNoPresenter sqQuestionYesNoPresenter);
}
