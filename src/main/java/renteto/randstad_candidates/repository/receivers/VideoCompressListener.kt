package renteto.randstad_candidates.repository.receivers

/**
 * Callbacks for VideoCompressReceiver: 303 success, 304 error, 305 progress.
 */
interface VideoCompressListener {
    fun onVideoCompressSuccess()
    fun onVideoCompressError()
    fun onVideoCompressProgress(progress: Long)
}
