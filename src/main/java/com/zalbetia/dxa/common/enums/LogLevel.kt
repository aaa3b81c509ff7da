package com.zalbetia.dxa.common.enums

/**
 * Ordered from least to most verbose: a logger at a level shows messages of that level and below.
 */
enum class LogLevel {
    PUBLIC,
    CUSTOMER,
    TESTS,
    DEVELOPER
}
