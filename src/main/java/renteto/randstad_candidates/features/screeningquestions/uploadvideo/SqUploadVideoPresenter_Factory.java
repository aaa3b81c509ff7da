/*
 * Gives Dagger SqUploadVideoPresenter instances, and every get call returns a fresh presenter
 * built with no arguments.
 */
package renteto.randstad_candidates.features.screeningquestions.uploadvideo;

import javax.inject.Provider;

public final class SqUploadVideoPresenter_Factory implements Provider<SqUploadVideoPresenter> {
  @Override
  public SqUploadVideoPresenter get() {
    return newInstance();
  }

  public static SqUploadVideoPresenter newInstance() {
    return new SqUploadVideoPresenter();
  }
}
