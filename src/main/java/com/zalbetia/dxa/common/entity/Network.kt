/*
 * Holds one network request's host, method, status code, timing, byte counts and error as a
 * serializable record with hand-written equality, hash and text form. The serializer skips the two
 * transient fields, but all three overrides read them.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient fields decode to their defaults, so a decoded copy of an instance with non-empty
 * queryParams or non-zero offset is not equal to that instance.
 */
@Serializable
data class Network(
    val host: String,

    @Transient val queryParams: String = "",

    var parameters: String,

    val method: String,

    val code: Int,

    val dateRequest: Long,

    val duration: Long,

    val bytesSent: Long,

    val bytesReceived: Long,

    val error: String,

    val `private`: Boolean,

    @Transient val offset: Long = 0L
) : CollectionType() {

    //region Public functions

    override fun hashCode(): Int {
        // Mixes the same twelve properties that equals compares, so equal instances always hash
        // alike; Int overflow wraps silently.
        var result = host.hashCode()
        result = result * 31 + queryParams.hashCode()
        // Changing the var parameters while the object sits in a hash-based collection changes
        // this hash.
        result = result * 31 + parameters.hashCode()
        result = result * 31 + method.hashCode()
        result = result * 31 + code
        result = result * 31 + dateRequest.hashCode()
        result = result * 31 + duration.hashCode()
        result = result * 31 + bytesSent.hashCode()
        result = result * 31 + bytesReceived.hashCode()
        result = result * 31 + error.hashCode()
        // Adds 1 for true and 0 for false, e.g. a running result of 2 gives 63 or 62.
        result = result * 31 + (if (`private`) 1 else 0)
        result = result * 31 + offset.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is Network -> false
            this.host != other.host -> false
            this.queryParams != other.queryParams -> false
            this.parameters != other.parameters -> false
            this.method != other.method -> false
            this.code != other.code -> false
            this.dateRequest != other.dateRequest -> false
            this.duration != other.duration -> false
            this.bytesSent != other.bytesSent -> false
            this.bytesReceived != other.bytesReceived -> false
            this.error != other.error -> false
            this.`private` != other.`private` -> false
            this.offset != other.offset -> false
            else -> true
        }

    /**
     * Prints the escaped property as plain "private=".
     */
    override fun toString(): String =
        "Network(host=$host, " +
                "queryParams=$queryParams, " +
                "parameters=$parameters, " +
                "method=$method, " +
                "code=$code, " +
                "dateRequest=$dateRequest, " +
                "duration=$duration, " +
                "bytesSent=$bytesSent, " +
                "bytesReceived=$bytesReceived, " +
                "error=$error, " +
                "private=${`private`}, " +
                "offset=$offset)"

    //endregion
}
