/*
 * Provides SqQuestionOpenFragment within a Hilt fragment component by casting the component's
 * Fragment; consumers therefore get the hosting fragment itself rather than a freshly built one.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenFragment

@Module
@InstallIn(FragmentComponent::class)
object SqQuestionOpenFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqQuestionOpenFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqQuestionOpenFragment = fragment as SqQuestionOpenFragment
}
