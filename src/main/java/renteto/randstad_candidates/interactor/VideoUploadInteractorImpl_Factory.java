/*
 * Supplies VideoUploadInteractorImpl through the javax.inject Provider contract. Each get() call
 * returns a new instance from newInstance().
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class VideoUploadInteractorImpl_Factory implements Provider<VideoUploadInteractorImpl> {
    public static VideoUploadInteractorImpl newInstance() {
        return new VideoUploadInteractorImpl();
    }

    @Override
    public VideoUploadInteractorImpl get() {
        return newInstance();
    }
}
