package renteto.randstad_candidates.injection.modules.fragments.session

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.login.session.fragment.SessionFacebookFragment

@Module
object SqUploadVideoFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): SessionFacebookFragment {
    return fragment as SessionFacebookFragment
  }
}
