package com.zalbetia.dxa.common.internal.logic

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers configured for this SDK
 * @param ui Main UI context, defaults to [Dispatchers.Main].
 * @param background Background context, defaults to [Dispatchers.Default].
 * @param io IO context, defaults to [Dispatchers.IO].
 */
class DXADispatchers(
    val ui: CoroutineContext = Dispatchers.Main,
    val background: CoroutineContext = Dispatchers.Default,
    val io: CoroutineContext = Dispatchers.IO,
)
