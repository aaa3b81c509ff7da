/*
 * Callbacks ImageCompressReceiver fires with the compressed image path or on failure.
 */
package renteto.randstad_candidates.repository.receivers

interface ImageCompressListener {
    fun onImageCompressSuccess(imagePathUri:String)
    fun onImageCompressError()
}
