package renteto.randstad_candidates.model

import android.net.Uri

import com.google.gson.annotations.SerializedName

/**
 * A file to download: the service gives its urls; fileName, mimeType and filePath say where it is
 * saved, and fileUri is set once it has been written to the device.
 */
data class DocDownloadDto(
    @SerializedName("fileUrl", alternate = ["fileURL"]) var fileUrl: String = "",
    @SerializedName("public_url", alternate = ["publicUrl"]) var publicUrl: String = "",
    @SerializedName("filename", alternate = ["fileName"]) var fileName: String = "",
    @SerializedName("mimeType") var mimeType: String? = null,
    var filePath: String? = null,
    @Transient var fileUri: Uri? = null
) {
    var public_url: String
        get() = publicUrl
        set(value) { publicUrl = value }

    var fileURL: String
        get() = fileUrl
        set(value) { fileUrl = value }
}
