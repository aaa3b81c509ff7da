package renteto.randstad_candidates.interactor;

import android.net.Uri;

import java.io.File;

/**
 * Outcome of copying a picked video. On success it gives the written file and a Uri.
 */
public interface VideoUploadInteractor$OnProcessVideoPicked {
    void onProcessVideoPickedError();

    void onProcessVideoPickedSucess(File outputFile, Uri originalFileUri);
}
