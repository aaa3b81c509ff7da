package renteto.randstad_candidates.utils.video

import android.net.Uri

/**
 * One source video for VideoResampler.
 */
class SamplerClip(val uri: Uri?)
