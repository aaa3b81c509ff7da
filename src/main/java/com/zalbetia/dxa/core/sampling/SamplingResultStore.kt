package com.zalbetia.dxa.core.sampling

import com.zalbetia.dxa.common.internal.models.SamplingResult

/**
 * The last validated sampling result; nothing is collectable before the first validation.
 */
class SamplingResultStore {

    @Volatile
    private var result = SamplingResult()

    fun get(): SamplingResult = result

    fun put(result: SamplingResult) {
        this.result = result
    }
}
