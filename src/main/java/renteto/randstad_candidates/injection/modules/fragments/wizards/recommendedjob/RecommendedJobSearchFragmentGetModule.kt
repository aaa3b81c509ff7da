/*
 * Lets code in Hilt's fragment component inject WishedJobSearchFragment by casting the Fragment
 * that the component already provides.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.recommendedjob

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.wishedjob.fragment.WishedJobSearchFragment

@Module
@InstallIn(FragmentComponent::class)
object RecommendedJobSearchFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WishedJobSearchFragment {
        // Throws ClassCastException when the hosting fragment is any other type.
        return fragment as WishedJobSearchFragment
    }
}
