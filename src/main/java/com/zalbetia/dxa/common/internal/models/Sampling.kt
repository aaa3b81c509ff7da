/*
 * Copies each constructor flag into a mutable var so a flag can be changed in place, and derives
 * each area's reported integer from those vars. Because the vars sit in the class body, equals,
 * hashCode and copy ignore them: copy() brings back the constructor flags and clears
 * analysisScreenFlag.
 */
package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingMethod

/**
 * Sampling methods and flags of the session, as configured by the server and overridden by the
 * app. The session flag wins over the lead flag unless it leaves the decision to the server.
 */
data class Sampling(
    val experienceDataSamplingMethod: SamplingMethod = SamplingMethod.RANDOM,
    val sessionCookieSamplingFlag: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val leadCookieSamplingFlag: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val analysisSamplingMethod: SamplingMethod = SamplingMethod.RANDOM,
    val analysisSessionSamplingFlag: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val analysisLeadSamplingFlag: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val replaySamplingMethod: SamplingMethod = SamplingMethod.RANDOM,
    val replaySessionSamplingFlag: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val replayLeadSamplingFlag: SamplingFlag = SamplingFlag.SERVER_DECISION,
) {
    /**
     * These start equal to the constructor flags, and the derived getters below read these vars,
     * not the constructor values.
     */
    var experienceSessionFlag: SamplingFlag = sessionCookieSamplingFlag
    var experienceLeadFlag: SamplingFlag = leadCookieSamplingFlag
    var analysisSessionFlag: SamplingFlag = analysisSessionSamplingFlag
    var analysisLeadFlag: SamplingFlag = analysisLeadSamplingFlag
    var replaySessionFlag: SamplingFlag = replaySessionSamplingFlag
    var replayLeadFlag: SamplingFlag = replayLeadSamplingFlag
    /**
     * When set, it overrides the combined analysis flags in normalizedAnalysisFlags; null means no
     * screen-level decision.
     */
    var analysisScreenFlag: SamplingFlag? = null
    var shouldNotifyNotCollect: Boolean = false

    val experienceMethod: SamplingMethod get() = experienceDataSamplingMethod
    val analysisMethod: SamplingMethod get() = analysisSamplingMethod
    val replayMethod: SamplingMethod get() = replaySamplingMethod

    /**
     * Example: session SERVER_DECISION with lead APP_IN_SAMPLE gives 3, while session
     * SERVER_OUT_OFF_SAMPLE gives 2 whatever the lead is.
     */
    val experienceFlags: Int get() = normalize(experienceSessionFlag, experienceLeadFlag)
    val analysisFlags: Int get() = normalize(analysisSessionFlag, analysisLeadFlag)
    val replayFlags: Int get() = normalize(replaySessionFlag, replayLeadFlag)

    val normalizedExperienceFlags: Int get() = experienceFlags
    /**
     * A screen flag of APP_OUT_OFF_SAMPLE yields 4 even when the session and lead flags yield 1.
     */
    val normalizedAnalysisFlags: Int get() = analysisScreenFlag?.value ?: analysisFlags
    val normalizedReplayFlags: Int get() = replayFlags

    private fun normalize(session: SamplingFlag, lead: SamplingFlag): Int =
        if (session != SamplingFlag.SERVER_DECISION) session.value else lead.value
}

/**
 * An unknown number falls back: 7L.toSamplingFlag() gives SERVER_DECISION.
 */
fun Long.toSamplingFlag(): SamplingFlag = SamplingFlag.from(this)

/**
 * An unknown number falls back: 7L.toSamplingMethod() gives UNEXPECTED.
 */
fun Long.toSamplingMethod(): SamplingMethod = SamplingMethod.from(this)
