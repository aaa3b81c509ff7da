/*
 * Makes SqQuestionYesNoFragment injectable in a Hilt fragment component; the provider narrows the
 * Fragment the component holds, so consumers share that one fragment instance.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoFragment

@Module
@InstallIn(FragmentComponent::class)
object SqQuestionYesNoFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqQuestionYesNoFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqQuestionYesNoFragment = fragment as SqQuestionYesNoFragment
}
