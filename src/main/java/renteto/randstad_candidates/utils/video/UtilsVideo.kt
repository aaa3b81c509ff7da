/*
 * Camera2 helpers for picking an output size and a camera ID. getMaxSize keeps sizes of a given
 * aspect ratio and caps them at the VIDEO limit. getCameraId picks the front index when the ID
 * list has more than one entry.
 */
package renteto.randstad_candidates.utils.video

import android.annotation.TargetApi
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Size

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class UtilsVideo {

  companion object {

    fun getMaxSize(sizes: Array<Size>, ratio: Float): Size {
      val maxRecordableSize = ImageType.VIDEO.size
      // Keeps sizes whose width equals height times ratio, truncated: 1080 x 16/9 gives 1920, so
      // 1920x1080 matches.
      val resolutionList = sizes.filter { it.width == (it.height * ratio).toInt() }
      return when {
        // With no ratio match, returns the array's last entry; an empty array makes last() throw.
        resolutionList.isEmpty() -> sizes.last()
        else -> {
          val recordableResolutions = resolutionList.filter {
            (it.width <= maxRecordableSize.width)
                    && (it.height <= maxRecordableSize.height)
          }
          when {
            // If every match exceeds 1920x1920, the last match is returned uncapped.
            recordableResolutions.isEmpty() -> resolutionList.last()
            else -> recordableResolutions.sortedBy { it.width }.last()
          }
        }
      }
    }

    // Width and height are swapped to match the sensor orientation
    fun getMinSizeByRatio(choices: Array<Size>, mScreenWidth: Int, mScreenHeight: Int, ratio: Float) = Size(mScreenHeight, mScreenWidth)

    fun getCameraId(cameraManager: CameraManager): String? {
      val cameraId = when {
        hasFrontCamera(cameraManager) -> CameraType.FRONTCAMERA.cameraId
        else -> CameraType.BACKCAMERA.cameraId
      }
      val cameraIdList = cameraManager.cameraIdList
      return when {
        cameraIdList.size > cameraId -> cameraIdList[cameraId]
        cameraIdList.isNotEmpty() -> cameraIdList.first()
        else -> null
      }.also {
        if (it.isNullOrEmpty()) {
          Exception("Unable to get a CAMERA_ID")
        }
      }
    }

    private fun hasFrontCamera(manager: CameraManager): Boolean {
      // True when more than one ID exists, since the back index is 0.
      return manager.cameraIdList.size > CameraType.BACKCAMERA.cameraId
    }
  }

}
