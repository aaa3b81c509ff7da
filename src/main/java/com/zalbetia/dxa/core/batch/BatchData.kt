/*
 * One batch of a screen's images and collections, its folder, and whether it ends the screen.
 */
package com.zalbetia.dxa.core.batch

import java.io.File

data class BatchData(val batchId: String, val screenId: Long, val imagesPaths: List<String>, val collectionIds: List<Long>, val imagesNames: List<String>, val batchFile: File, val isLastBatchForScreen: Boolean = false)
