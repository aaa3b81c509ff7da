/*
 * Transcodes the video of one or more clips into a single MP4 on the calling thread. start checks
 * the output and clip URIs. resample sets up one encoder and one muxer for the whole run, plus a
 * fresh extractor and decoder for each clip. transcodeVideo pumps each clip's samples through its
 * decoder, an OpenGL draw and the shared encoder. clipIndex, timeOffsetUs and muxerVideoTrack are
 * shared between these calls, so later clips continue the timeline and write to the track the
 * first clip opened. stop only sets a flag that the loops read, so the run ends at the next check
 * and is reported as a failure.
 */
package renteto.randstad_candidates.utils.video

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.ResultReceiver
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import renteto.randstad_candidates.RandstadApplication

/**
 * Re-encodes the video tracks of the added clips, one after another, into one H.264 MP4 with the
 * given resolution, bit rate, frame rate and key-frame interval; the audio track of the first clip
 * is copied as it is.
 * Frames go from the decoder to the encoder through OpenGL, which scales them. The result
 * receiver gets 305 with the percentage done, then 303 when the file is written or 304 when it
 * failed.
 */
class VideoResampler {
    /**
     * The order in which clips are added is their order in the output; the progress percentage is
     * divided by this count.
     */
    private val clips = mutableListOf<SamplerClip>()

    var output: Uri? = null
    /**
     * Passed to the encoder as KEY_BIT_RATE, which is in bits per second: 2 * 1024 * 1024 =
     * 2,097,152 bits/s.
     */
    var outputBitRate: Int = 2 * 1024 * 1024
    var outputFrameRate: Int = 30
    /**
     * Passed as KEY_I_FRAME_INTERVAL, which MediaCodec reads in seconds.
     */
    var outputIFrameInterval: Int = 1
    var resultReceiver: ResultReceiver? = null

    /**
     * A portrait pair by default; resample may swap the two so they follow the input's
     * orientation.
     */
    private var outputWidth = 480
    private var outputHeight = 854

    /**
     * stop can be called from a thread other than the one blocked in start; volatile makes the
     * loops see the change.
     */
    @Volatile
    private var stopped = false

    /** The clip being decoded, the time its frames are shifted by, and the muxer's video track. */
    private var clipIndex = 0
    /**
     * Added to every frame time, so a later clip starts just after the previous clip's last frame.
     */
    private var timeOffsetUs = 0L
    /**
     * Stays -1 until the encoder reports its output format; until then no video sample is written.
     */
    private var muxerVideoTrack = -1

    fun addSamplerClip(clip: SamplerClip) {
        clips.add(clip)
    }

    fun setOutputResolution(width: Int, height: Int) {
        outputWidth = width
        outputHeight = height
    }

    fun stop() {
        stopped = true
    }

    /**
     * Runs on the calling thread until the file is written, it fails or stop is called.
     */
    fun start() {
        val outputUri = output
        // Null when there are no clips, or when any clip has no URI; mapNotNull would otherwise
        // drop that clip silently and shorten the list.
        val inputUris = clips.mapNotNull { it.uri }.takeIf { it.isNotEmpty() && it.size == clips.size }
        val result = if (outputUri != null && inputUris != null && resample(inputUris, outputUri)) RESULT_SUCCESS else RESULT_ERROR
        resultReceiver?.send(result, Bundle())
    }

    private fun resample(inputUris: List<Uri>, outputUri: Uri): Boolean {
        // A var because it is replaced by a new extractor for each later clip.
        var videoExtractor = MediaExtractor()
        val audioExtractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        var decoder: MediaCodec? = null
        var encoder: MediaCodec? = null
        var inputSurface: InputSurface? = null
        var outputSurface: OutputSurface? = null
        return try {
            val context = RandstadApplication.getContext()
            // Reset on every run, so a second start on the same object begins a fresh timeline and
            // a fresh track.
            clipIndex = 0
            timeOffsetUs = 0L
            muxerVideoTrack = -1
            videoExtractor.setDataSource(context, inputUris[0], null)
            // A second extractor on the same first file keeps the audio read position apart from
            // the video's.
            audioExtractor.setDataSource(context, inputUris[0], null)
            // Returning here still runs the finally block below, which releases both extractors.
            val videoTrack = findTrack(videoExtractor, "video/") ?: return false
            val audioTrack = findTrack(audioExtractor, "audio/")
            videoExtractor.selectTrack(videoTrack)
            val inputFormat = videoExtractor.getTrackFormat(videoTrack)
            // A missing duration leaves this at 0, and transcodeVideo then sends no progress.
            val durationUs = if (inputFormat.containsKey(MediaFormat.KEY_DURATION)) inputFormat.getLong(MediaFormat.KEY_DURATION) else 0L
            val rotation = if (inputFormat.containsKey(KEY_ROTATION)) inputFormat.getInteger(KEY_ROTATION) else 0

            // The encoder keeps the decoded frames' orientation; the rotation goes in the file.
            val landscape = inputFormat.getInteger(MediaFormat.KEY_WIDTH) > inputFormat.getInteger(MediaFormat.KEY_HEIGHT)
            // The output pair is swapped when its orientation differs from the input's. For
            // example, a 1920x1080 input with the default 480x854 gives landscape true and
            // outputWidth > outputHeight false, so the encoder gets 854x480.
            val width = if (landscape == outputWidth > outputHeight) outputWidth else outputHeight
            val height = if (landscape == outputWidth > outputHeight) outputHeight else outputWidth
            val outputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                setInteger(MediaFormat.KEY_BIT_RATE, outputBitRate)
                setInteger(MediaFormat.KEY_FRAME_RATE, outputFrameRate)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, outputIFrameInterval)
            }
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).apply {
                configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            }
            // The EGL context must be current before OutputSurface is built, because its
            // constructor makes GL calls on that context.
            inputSurface = InputSurface(encoder.createInputSurface()).apply { makeCurrent() }
            encoder.start()
            outputSurface = OutputSurface()
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME)!!).apply {
                // The decoder draws into the SurfaceTexture of outputSurface instead of returning
                // frames in byte buffers.
                configure(inputFormat, outputSurface.surface, null, 0)
                start()
            }

            muxer = MediaMuxer(outputUri.path ?: outputUri.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // The orientation hint and the audio track must be set before the muxer starts; it is
            // started later, inside transcodeVideo.
            muxer.setOrientationHint(rotation)
            val muxerAudioTrack = audioTrack?.let {
                audioExtractor.selectTrack(it)
                muxer.addTrack(audioExtractor.getTrackFormat(it))
            }

            var videoDone = transcodeVideo(videoExtractor, decoder, encoder, inputSurface, outputSurface, muxer, durationUs)
            // Each later clip gets its own extractor and decoder, drawing on the same surface for the same encoder.
            for (uri in inputUris.drop(1)) {
                // A false result, from stop or a failed clip, ends the joining of further clips.
                if (!videoDone) break
                // Raised before the clip is transcoded, because the progress value and the
                // end-of-clip check in transcodeVideo both read it.
                clipIndex++
                decoder?.stop()
                decoder?.release()
                videoExtractor.release()
                videoExtractor = MediaExtractor()
                videoExtractor.setDataSource(context, uri, null)
                val clipTrack = findTrack(videoExtractor, "video/") ?: return false
                videoExtractor.selectTrack(clipTrack)
                val clipFormat = videoExtractor.getTrackFormat(clipTrack)
                decoder = MediaCodec.createDecoderByType(clipFormat.getString(MediaFormat.KEY_MIME)!!).apply {
                    configure(clipFormat, outputSurface.surface, null, 0)
                    start()
                }
                val clipDurationUs = if (clipFormat.containsKey(MediaFormat.KEY_DURATION)) clipFormat.getLong(MediaFormat.KEY_DURATION) else 0L
                videoDone = transcodeVideo(videoExtractor, decoder, encoder, inputSurface, outputSurface, muxer, clipDurationUs)
            }
            // Runs only after all the video has been written, and only when that succeeded, so the
            // muxer has been started by then.
            if (videoDone && muxerAudioTrack != null) {
                copyAudio(audioExtractor, muxer, muxerAudioTrack)
            }
            // A stop during copyAudio still makes the run report failure.
            videoDone && !stopped
        } catch (e: Exception) {
            false
        } finally {
            // Each release is wrapped in runCatching so that one failure does not skip the rest;
            // for example, MediaMuxer.stop throws when the muxer never started.
            runCatching { decoder?.stop() }
            runCatching { decoder?.release() }
            runCatching { encoder?.stop() }
            runCatching { encoder?.release() }
            runCatching { outputSurface?.release() }
            runCatching { inputSurface?.release() }
            runCatching { muxer?.stop() }
            runCatching { muxer?.release() }
            videoExtractor.release()
            audioExtractor.release()
        }
    }

    private fun findTrack(extractor: MediaExtractor, mimePrefix: String): Int? =
        (0 until extractor.trackCount).firstOrNull {
            // Picks the first track whose MIME type starts with the prefix, such as "video/" or
            // "audio/"; gives null when none does.
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true
        }

    private fun transcodeVideo(
        extractor: MediaExtractor,
        decoder: MediaCodec,
        encoder: MediaCodec,
        inputSurface: InputSurface,
        outputSurface: OutputSurface,
        muxer: MediaMuxer,
        durationUs: Long
    ): Boolean {
        val decoderInfo = MediaCodec.BufferInfo()
        val encoderInfo = MediaCodec.BufferInfo()
        var inputDone = false
        var decoderDone = false
        // Starts at -1 so the first computed percentage, even 0, is always sent.
        var lastProgress = -1L
        var lastFrameUs = 0L

        while (!stopped) {
            if (!inputDone) {
                val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                if (index >= 0) {
                    val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                    // A negative size means the extractor has no more samples; an empty buffer
                    // flagged end of stream tells the decoder the clip is over.
                    if (size < 0) {
                        decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        inputDone = true
                    } else {
                        // The extractor's sample time is in microseconds and keeps the clip's own
                        // timeline; timeOffsetUs is added only when the frame is drawn.
                        decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                        extractor.advance()
                    }
                }
            }

            // Drains the encoder first, so the decoder never waits on a full encoder.
            var encoderBusy = true
            while (encoderBusy) {
                val index = encoder.dequeueOutputBuffer(encoderInfo, TIMEOUT_US)
                when {
                    index == MediaCodec.INFO_TRY_AGAIN_LATER -> encoderBusy = false
                    index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        // The encoder is shared across clips, so this happens once per run. The
                        // video track joins the audio track already added in resample, and only
                        // then is the muxer started.
                        muxerVideoTrack = muxer.addTrack(encoder.outputFormat)
                        muxer.start()
                    }
                    index >= 0 -> {
                        val isConfig = encoderInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                        // Codec-config buffers are skipped, because MediaMuxer takes that data
                        // from the track format. Buffers that come before the track exists are
                        // skipped too.
                        if (!isConfig && encoderInfo.size > 0 && muxerVideoTrack >= 0) {
                            muxer.writeSampleData(muxerVideoTrack, encoder.getOutputBuffer(index)!!, encoderInfo)
                        }
                        encoder.releaseOutputBuffer(index, false)
                        if (encoderInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            // Reached only after the last clip has signalled end of input; the run
                            // counts as done only if a video track was created.
                            return muxerVideoTrack >= 0
                        }
                    }
                }
            }

            if (!decoderDone) {
                val index = decoder.dequeueOutputBuffer(decoderInfo, TIMEOUT_US)
                if (index >= 0) {
                    // A buffer of size 0 carries no frame, so nothing is rendered for it.
                    val render = decoderInfo.size != 0
                    decoder.releaseOutputBuffer(index, render)
                    // releaseOutputBuffer with render true sends the frame to the SurfaceTexture.
                    // If it has not arrived within FRAME_WAIT_MS, the frame is dropped and
                    // lastFrameUs keeps its previous value.
                    if (render && outputSurface.awaitNewImage()) {
                        outputSurface.drawImage()
                        lastFrameUs = decoderInfo.presentationTimeUs
                        // EGL takes nanoseconds. For example, a second clip's first frame at 0 µs,
                        // with an offset of 5,033,333 µs, is stamped 5,033,333,000 ns.
                        inputSurface.setPresentationTime((timeOffsetUs + lastFrameUs) * 1000)
                        inputSurface.swapBuffers()
                        if (durationUs > 0) {
                            // Each clip counts for an equal share. For example, with 2 clips,
                            // clipIndex 1 and a frame halfway through gives (100 + 50) / 2 = 75.
                            val progress = (clipIndex * 100 + (lastFrameUs * 100 / durationUs).coerceIn(0, 100)) / clips.size
                            if (progress != lastProgress) {
                                lastProgress = progress
                                resultReceiver?.send(RESULT_PROGRESS, Bundle().apply { putLong(PROGRESS_KEY, progress) })
                            }
                        }
                    }
                    if (decoderInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        // A clip before the last ends here: the next clip's frames follow its last frame.
                        if (clipIndex < clips.lastIndex) {
                            // Moves the offset one frame past the last frame. For example, at 30
                            // fps with a last frame at 5,000,000 µs, 5,000,000 + 33,333 is added.
                            timeOffsetUs += lastFrameUs + 1_000_000L / outputFrameRate
                            return true
                        }
                        // Only the last clip ends the encoder's input; the loop then keeps
                        // draining until the encoder's own end-of-stream buffer arrives.
                        encoder.signalEndOfInputStream()
                        decoderDone = true
                    }
                }
            }
        }
        // Reached only when stop was called.
        return false
    }

    private fun copyAudio(extractor: MediaExtractor, muxer: MediaMuxer, track: Int) {
        val buffer = ByteBuffer.allocate(AUDIO_BUFFER_SIZE)
        val info = MediaCodec.BufferInfo()
        while (!stopped) {
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0) return
            // Copies the extractor's sync flag over as a key-frame flag, so the muxer marks the
            // same samples as sync samples.
            info.set(0, size, extractor.sampleTime, if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
            muxer.writeSampleData(track, buffer, info)
            extractor.advance()
        }
    }

    /**
     * The EGL window surface on the encoder's input surface.
     */
    private class InputSurface(private val surface: Surface) {
        private val display: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        private val context: EGLContext
        private val eglSurface: EGLSurface

        init {
            val version = IntArray(2)
            // A failed check throws IllegalStateException, which resample catches and turns into a
            // false result.
            check(EGL14.eglInitialize(display, version, 0, version, 1)) { "eglInitialize failed" }
            val attributes = intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            // The config asks for 8-bit RGB, GLES 2 rendering and the recordable attribute, so
            // that EGL can draw onto a MediaCodec input surface.
            check(EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0) { "no EGL config" }
            context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
            // The window surface wraps the encoder's input surface; each swapBuffers hands one
            // drawn frame to the encoder.
            eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, intArrayOf(EGL14.EGL_NONE), 0)
        }

        fun makeCurrent() {
            check(EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) { "eglMakeCurrent failed" }
        }

        fun swapBuffers() = EGL14.eglSwapBuffers(display, eglSurface)

        fun setPresentationTime(nanoseconds: Long) {
            EGLExt.eglPresentationTimeANDROID(display, eglSurface, nanoseconds)
        }

        fun release() {
            // The context is unbound before the surface and context are destroyed, so neither is
            // still current when it is deleted.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, eglSurface)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglTerminate(display)
            // Also releases the Surface that createInputSurface returned.
            surface.release()
        }
    }

    /**
     * The decoder's output: a SurfaceTexture whose frames are drawn, scaled to the viewport, with
     * the current EGL context.
     */
    private class OutputSurface {
        private val lock = Object()
        /**
         * Set by the frame listener on the handler thread, and cleared by awaitNewImage on the
         * transcoding thread; both access it under lock.
         */
        private var frameAvailable = false
        /**
         * The listener needs a looper of its own: the transcoding thread blocks in awaitNewImage,
         * so a callback queued on that thread could never run.
         */
        private val thread = HandlerThread("VideoResamplerFrames").apply { start() }
        private val textureId: Int
        private val surfaceTexture: SurfaceTexture
        private val program: Int
        private val transform = FloatArray(16)
        private val vertices: FloatBuffer = ByteBuffer.allocateDirect(VERTICES.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(VERTICES).position(0) }
        val surface: Surface

        init {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            textureId = textures[0]
            // SurfaceTexture requires an external OES texture, not a plain 2D texture.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            // Compiled in the EGL context that InputSurface made current, so the draws in
            // drawImage go to the encoder's surface.
            program = createProgram()
            surfaceTexture = SurfaceTexture(textureId)
            surfaceTexture.setOnFrameAvailableListener({
                synchronized(lock) {
                    frameAvailable = true
                    lock.notifyAll()
                }
            }, Handler(thread.looper))
            surface = Surface(surfaceTexture)
        }

        /**
         * False when no frame came within the wait.
         */
        fun awaitNewImage(): Boolean {
            synchronized(lock) {
                // A deadline instead of a single wait, so that spurious wakeups resume the wait
                // with the remaining time.
                val end = System.currentTimeMillis() + FRAME_WAIT_MS
                while (!frameAvailable) {
                    val left = end - System.currentTimeMillis()
                    if (left <= 0) return false
                    lock.wait(left)
                }
                frameAvailable = false
            }
            // Called outside the lock, on the thread that holds the EGL context, as updateTexImage
            // requires.
            surfaceTexture.updateTexImage()
            return true
        }

        fun drawImage() {
            // The SurfaceTexture transform maps the strip's texture coordinates onto the valid
            // area of the decoded frame.
            surfaceTexture.getTransformMatrix(transform)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glUseProgram(program)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            val position = GLES20.glGetAttribLocation(program, "aPosition")
            val coordinate = GLES20.glGetAttribLocation(program, "aTextureCoord")
            vertices.position(0)
            // The stride is 16 bytes, one vertex of 4 floats; positions start at float 0 and
            // texture coordinates at float 2.
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices)
            GLES20.glEnableVertexAttribArray(position)
            vertices.position(2)
            GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 16, vertices)
            GLES20.glEnableVertexAttribArray(coordinate)
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, transform, 0)
            // The four vertices form two triangles that cover the whole viewport, so the frame is
            // scaled to the encoder's size.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }

        fun release() {
            surface.release()
            surfaceTexture.release()
            GLES20.glDeleteProgram(program)
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
            // quitSafely lets any callback already queued finish before the thread stops.
            thread.quitSafely()
        }

        private fun createProgram(): Int {
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
            GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
            GLES20.glLinkProgram(program)
            return program
        }

        private fun loadShader(type: Int, source: String): Int =
            GLES20.glCreateShader(type).also {
                GLES20.glShaderSource(it, source)
                GLES20.glCompileShader(it)
            }
    }

    companion object {
        private const val RESULT_SUCCESS = 303
        private const val RESULT_ERROR = 304
        private const val RESULT_PROGRESS = 305
        private const val PROGRESS_KEY = "VIDEO_COMPRESSION_PROGRESS_DATA_KEY"
        private const val KEY_ROTATION = "rotation-degrees"
        /**
         * Each codec dequeue waits at most 10 ms before the loop moves on.
         */
        private const val TIMEOUT_US = 10_000L
        /**
         * How long awaitNewImage waits for a rendered frame before that frame is dropped.
         */
        private const val FRAME_WAIT_MS = 2_500L
        private const val AUDIO_BUFFER_SIZE = 1024 * 1024
        private const val EGL_RECORDABLE_ANDROID = 0x3142

        /** x, y, s, t of a full-viewport strip. */
        private val VERTICES = floatArrayOf(
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f
        )

        /**
         * Passes positions through unchanged and applies the SurfaceTexture transform to the
         * texture coordinates.
         */
        private const val VERTEX_SHADER = """
            uniform mat4 uSTMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = aPosition;
                vTextureCoord = (uSTMatrix * aTextureCoord).xy;
            }
        """

        /**
         * Sampling an external OES texture needs this extension and the samplerExternalOES type.
         */
        private const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }
        """
    }
}
