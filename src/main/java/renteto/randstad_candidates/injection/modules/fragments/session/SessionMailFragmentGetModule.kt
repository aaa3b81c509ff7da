package renteto.randstad_candidates.injection.modules.fragments.session

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.login.session.fragment.mail.SessionMailFragment

@Module
object SessionMailFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): SessionMailFragment {
    return fragment as SessionMailFragment
  }
}
