/*
 * Maps MainProfilePersonalDataContract.Presenter to MainProfilePersonalDataPresenterImpl in Hilt's
 * fragment component, so classes injected there receive the concrete presenter through the
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.personaldata.display.fragment.MainProfilePersonalDataContract;
import renteto.randstad_candidates.features.profile.personaldata.display.fragment.MainProfilePersonalDataPresenterImpl;

/**
 * Binds Presenter to MainProfilePersonalDataPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainProfilePersonalDataContractModule {
  /**
   * Requests go to Dagger's binding for MainProfilePersonalDataPresenterImpl, so construction and
   * any scope are decided by that class.
   */
  @Binds
  abstract MainProfilePersonalDataContract.Presenter bindPresenter(MainProfilePersonalDataPresenterImpl mainProfilePersonalDataPresenterImpl);
}
