/*
 * Maps MainProfileCvContract.Presenter to MainProfileCvPresenterImpl in Hilt's fragment component,
 * so fragment-level classes get the concrete presenter through its interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.main.fragment.MainProfileCvContract;
import renteto.randstad_candidates.features.profile.cv.main.fragment.MainProfileCvPresenterImpl;

/**
 * Binds Presenter to MainProfileCvPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainProfileCvContractModule {
  @Binds
  abstract MainProfileCvContract.Presenter bindPresenter(MainProfileCvPresenterImpl mainProfileCvPresenterImpl);
}
