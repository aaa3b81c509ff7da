package renteto.randstad_candidates.interactor;

/**
 * Upload callbacks. Progress values are passed on from the service listener unchanged.
 */
public interface VideoUploadInteractor$OnUploadVideoListener {
    void onVideoUploadError();

    void onVideoUploadSuccess();

    void onVideoUploadProgress(long progress);
}
