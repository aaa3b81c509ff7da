/*
 * Sampling kinds, matching the experience, analysis, analysis-screen and replay flags.
 */
package com.zalbetia.dxa.common.enums

enum class SamplingType {
    EXPERIENCE,
    ANALYSIS,
    ANALYSIS_SCREEN,
    REPLAY
}
