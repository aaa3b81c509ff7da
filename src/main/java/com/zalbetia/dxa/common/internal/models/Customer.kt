package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.internal.logic.GloballyUniqueId

/**
 * The account and property the data belongs to. Each new customer opens a new session id.
 */
data class Customer(
    val accountId: Long,
    val propertyId: Long,
    val sessionId: String = GloballyUniqueId.get()
)
