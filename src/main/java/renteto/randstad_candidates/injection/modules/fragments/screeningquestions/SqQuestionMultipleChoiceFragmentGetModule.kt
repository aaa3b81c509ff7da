/*
 * Turns the Fragment binding of a Hilt fragment component into a SqQuestionMultipleChoiceFragment
 * binding, so code injected into that fragment's graph can call the concrete fragment; the cast
 * returns the same instance.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoiceFragment

@Module
@InstallIn(FragmentComponent::class)
object SqQuestionMultipleChoiceFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqQuestionMultipleChoiceFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqQuestionMultipleChoiceFragment = fragment as SqQuestionMultipleChoiceFragment
}
