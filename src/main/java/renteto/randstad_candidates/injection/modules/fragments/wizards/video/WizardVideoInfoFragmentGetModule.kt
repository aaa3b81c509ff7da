/*
 * Lets code in Hilt's fragment component inject WizardVideoInfoFragment by casting the Fragment
 * that the component already provides.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.video

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.video.info.WizardVideoInfoFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardVideoInfoFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WizardVideoInfoFragment {
        // Throws ClassCastException when the hosting fragment is any other type.
        return fragment as WizardVideoInfoFragment
    }
}
