/*
 * Square size limits for each capture kind; VIDEO caps the size that getMaxSize picks.
 */
package renteto.randstad_candidates.utils.video

import android.annotation.TargetApi
import android.os.Build
import android.util.Size

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
enum class ImageType constructor(val size: Size) {
  VIDEO(Size(1920, 1920)),
  IMAGE(Size(2048, 2048))
}
