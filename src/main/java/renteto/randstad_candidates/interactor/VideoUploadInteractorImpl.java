/*
 * Uploads a video file as multipart form data through MyProfileRemoteImpl and relays progress,
 * success and error to a listener. It also copies a picked video from a content URI into a local
 * file. uploadVideo keeps the returned Call so that cancelUpload can stop it, and all service
 * callbacks report to the most recently stored listener.
 */
package renteto.randstad_candidates.interactor;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import javax.inject.Inject;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Call;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.repository.contract.MyProfileContract;
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnUploadCandidateVideoServiceListener;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.ProgressRequestBody;
import renteto.randstad_candidates.utils.UtilsFiles;

public class VideoUploadInteractorImpl implements MyProfileContract.OnUploadCandidateVideoServiceListener {
  @Inject
  public VideoUploadInteractorImpl() {
  }

    @Inject
    protected MyProfileRemoteImpl myProfileRemote;
    private VideoUploadInteractor.OnUploadVideoListener videoListener;
    private VideoUploadInteractor.OnProcessVideoPicked videoProcessListener;
    private Call uploadCall;

    public void uploadVideo(File file, String videoType, VideoUploadInteractor.OnUploadVideoListener listener) {
        this.videoListener = listener;
        // Every upload is sent as video.mp4 with an empty form field name, whatever the source
        // file is called.
        String fileName = "video.mp4";

        MultipartBody.Part videoPart = MultipartBody.Part.createFormData("", fileName,
        new ProgressRequestBody(file, MediaType.parse(videoType), progress -> {
            // The body is written on OkHttp's thread; the listener updates views on the main one.
            new Handler(Looper.getMainLooper()).post(() -> onUploadCandidateVideoServiceProgress((long) (progress * 100)));
            // The progress callback is a Kotlin function, so it must return Unit. Example:
            // progress 0.5 gives 50, while 0.999 gives 99.9, which the long cast truncates to 99.
            return Unit.INSTANCE;
        }));

        // Kept only so cancelUpload can reach it. A later upload overwrites it, and cancelUpload
        // then affects only the newest request.
        uploadCall = myProfileRemote.uploadVideo(this, videoPart);

    }

    public void cancelUpload() {
        if(uploadCall != null) {
            uploadCall.cancel();
        }
    }

    @Override
    public void onUploadCandidateVideoServiceError(int code) {
        videoListener.onVideoUploadError();
    }

    @Override
    public void onUploadCandidateVideoServiceSuccess() {
        videoListener.onVideoUploadSuccess();
    }

    @Override
    public void onUploadCandidateVideoServiceProgress(long percent) {
        videoListener.onVideoUploadProgress(percent);
    }

    /**
     * Runs synchronously on the calling thread. It copies the content behind fileUri into the file
     * at destinationUri's path, then reports success with both. It reports an error on any
     * IOException, including a URI the resolver cannot open.
     */
    public void processVideoPicked(Uri fileUri, Uri destinationUri, VideoUploadInteractor.OnProcessVideoPicked listener) {
        this.videoProcessListener = listener;

        try {
            File destinationFile = createFileDirectory(destinationUri.getPath());
            UtilsFiles.writeFileToDevice(destinationFile, createFileInputStream(fileUri));
            videoProcessListener.onProcessVideoPickedSucess(destinationFile, destinationUri);
        } catch (IOException e) {
            videoProcessListener.onProcessVideoPickedError();
        }

    }

    private File createFileDirectory(String path) {
        File destinationFile = new File(path);
        // Creates any missing parent folders so that the write in processVideoPicked can create
        // the file itself.
        destinationFile.getParentFile().mkdirs();
        return destinationFile;
    }

    private InputStream createFileInputStream(Uri fileUri) throws FileNotFoundException {
        return RandstadApplication.getContext().getContentResolver().openInputStream(fileUri);
    }

}
