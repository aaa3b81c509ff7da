/*
 * Holds process-wide state for the profile picture: a URI for the current image and an expiry
 * time. createFileForCache makes an empty temp JPEG in the app's pictures directory and exposes it
 * as a FileProvider URI. setProfileImageCache replaces the URI and sets the expiry ten minutes
 * ahead, and deleteCache clears both.
 */
package renteto.randstad_candidates.utils

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

object ImageProfileCacheUtil {

    /**
     * Formatted once when the object initializes, so every temp file in a process shares this
     * prefix; createTempFile still adds a unique part to each name.
     */
    private val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    private var cacheFile: File? = null
    private var imageUri: Uri? = null
    private var date: LocalDateTime? = null

    fun setProfileImageCache(imageUri: Uri) {
        date = LocalDateTime.now().plus(Duration.ofMinutes(10L))
        this.imageUri = imageUri
    }

    fun getProfileImageCache(): Uri? {
        return if(imageUri != null ) {
            imageUri

        }else{
            null
        }

    }

    fun createFileForCache(context: Context) {
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        cacheFile = File.createTempFile(
                "IMG_AVATAR$timeStamp", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )
        imageUri = cacheFile?.let {
            FileProvider.getUriForFile(context,"utils.RandstadFileProvider", it)
        }
    }

    /**
     * Clears only the references; any file made by createFileForCache stays on disk.
     */
    fun deleteCache() {
        imageUri = null
        date = null
    }
}
