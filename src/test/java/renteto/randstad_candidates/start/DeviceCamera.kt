package renteto.randstad_candidates.start

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Range
import android.util.Size
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * The device's back camera, as a phone's camera service lists it: Robolectric's camera manager holds none, so this
 * adds one with the characteristics that CameraX's Camera2 implementation reads (facing, hardware level, sensor,
 * the output sizes of each format, the smallest within the screen's size for the preview). With it CameraX starts,
 * binds its use cases and opens the camera; Robolectric's capture sessions give no frames, so no picture or video
 * comes out of it.
 */
object DeviceCamera {
    fun install(context: Context) {
        val manager = context.getSystemService(CameraManager::class.java)
        if (manager.cameraIdList.isNotEmpty()) return
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val sizes = listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240), Size(176, 144))
        val map = StreamConfigurationMapBuilder.newBuilder().apply {
            // The camera service lists its formats as the HAL names them: JPEG is the BLOB format (0x21).
            for (format in listOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21)) sizes.forEach { addOutputSize(format, it) }
        }.build()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
            set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(1920, 1080))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AE_MODE_ON))
            set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE))
            set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AWB_MODE_AUTO))
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false)
        }
        shadowOf(manager).addCamera("0", characteristics)
    }
}
