/*
 * Lets fragments inject the social-media editing Presenter contract as
 * EditSocialMediaPresenterImpl; the matching View binding to EditSocialMediaFragment sits in the
 * same fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia.EditSocialMediaContract;
import renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia.EditSocialMediaPresenterImpl;

/**
 * Binds Presenter to EditSocialMediaPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditSocialMediaContractModule {
  /**
   * Binding the interface rather than the class keeps callers on the contract; a second binding of
   * this key in FragmentComponent would be a duplicate-binding error.
   */
  @Binds
  abstract EditSocialMediaContract.Presenter bindPresenter(EditSocialMediaPresenterImpl editSocialMediaPresenterImpl);
}
