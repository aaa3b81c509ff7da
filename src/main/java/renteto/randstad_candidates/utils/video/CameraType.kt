/*
 * Back and front cameras as indexes into the camera ID list read by getCameraId.
 */
package renteto.randstad_candidates.utils.video

import android.annotation.TargetApi
import android.os.Build

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
enum class CameraType constructor(val cameraId: Int) {
  BACKCAMERA(0),
  FRONTCAMERA(1)
}
