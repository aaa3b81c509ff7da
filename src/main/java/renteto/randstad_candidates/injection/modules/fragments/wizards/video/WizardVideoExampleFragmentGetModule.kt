/*
 * Lets code in Hilt's fragment component inject WizardVideoExampleFragment by casting the Fragment
 * that the component already provides.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.video

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.video.example.WizardVideoExampleFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardVideoExampleFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WizardVideoExampleFragment {
        // Throws ClassCastException when the hosting fragment is not a WizardVideoExampleFragment.
        return fragment as WizardVideoExampleFragment
    }
}
