package com.zalbetia.dxa.common.entity

import kotlinx.serialization.json.Json

val jsonSerializer = Json {
    // Keys without a matching property are skipped instead of failing decoding.
    ignoreUnknownKeys = true
}
