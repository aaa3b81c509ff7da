/*
 * Declares the Hilt entry point for SqQuestionOpenFragment, installed in FragmentComponent so that
 * component supplies the method below.
 */
package renteto.randstad_candidates.features.screeningquestions.question.open;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqQuestionOpenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqQuestionOpenFragment_GeneratedInjector {
  /**
   * Calling this fills the fragment's injected fields, such as its presenter.
   */
  void injectSqQuestionOpenFragment(SqQuestionOpenFragment fragment);
}
