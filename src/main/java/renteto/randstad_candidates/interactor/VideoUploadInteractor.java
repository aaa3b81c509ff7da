/*
 * Callbacks for a picked video and its upload: processing yields an output file and the original
 * URI, and the upload also reports progress as a long.
 */
package renteto.randstad_candidates.interactor;

import android.net.Uri;
import java.io.File;

public interface VideoUploadInteractor {

public interface OnProcessVideoPicked {
    void onProcessVideoPickedError();

    void onProcessVideoPickedSucess(File outputFile, Uri originalFileUri);
}

public interface OnUploadVideoListener {
    void onVideoUploadError();

    void onVideoUploadSuccess();

    void onVideoUploadProgress(long progress);
}
}
