package renteto.randstad_candidates.injection.modules.fragments.session

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.login.session.fragment.google.SessionGoogleFragment

@Module
object SessionGoogleFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): SessionGoogleFragment {
    return fragment as SessionGoogleFragment
  }
}
