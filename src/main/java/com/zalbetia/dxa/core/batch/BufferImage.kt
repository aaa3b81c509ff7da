package com.zalbetia.dxa.core.batch

import com.zalbetia.dxa.common.entity.Image

/**
 * The last image of a screen carried to its next batch, with the time of the batch that sent it.
 */
internal data class BufferImage(val lastBatchTimeStamp: Long, val image: Image)
