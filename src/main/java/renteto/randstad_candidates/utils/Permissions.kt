package renteto.randstad_candidates.utils

import android.Manifest
import android.os.Build

/**
 * The permission sets the screens ask for. From Android 13 on, storage is asked per media type,
 * and an app needs no permission to save its own downloads.
 */
object Permissions {

  /**
   * Storage, for downloading and opening documents.
   */
  @JvmStatic
  fun basicPermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf()
    else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

  /**
   * Camera and the gallery images, for taking or picking a photo.
   */
  @JvmStatic
  fun photoPermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    else arrayOf(Manifest.permission.CAMERA, *basicPermissions())

  /**
   * Camera, microphone and the gallery videos, for recording or picking a video.
   */
  @JvmStatic
  fun videoPermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
    else arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, *basicPermissions())
}
