/*
 * Keeps the current Sampling in memory, along with the session flags a customer sets. While no
 * Sampling is stored, those flags wait in three pending fields. updateSessionFlag writes a flag
 * straight onto the stored Sampling when there is one, or otherwise parks it. put applies and
 * clears each pending flag before storing the new Sampling. invalidate drops the Sampling, so
 * later flags are buffered again until the next put.
 */
package com.zalbetia.dxa.core.sampling

import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingMethod
import com.zalbetia.dxa.common.enums.SamplingType
import com.zalbetia.dxa.common.internal.models.Sampling

internal class SamplingMemoryDataSource {
    private var sampling: Sampling? = null
    /**
     * Pending flags set while sampling was null; put consumes each one and resets it to null.
     */
    private var customerExperienceSessionFlag: SamplingFlag? = null
    private var customerAnalysisSessionFlag: SamplingFlag? = null
    private var customerReplaySessionFlag: SamplingFlag? = null

    val isWeightedForExperience: Boolean
        get() = sampling?.experienceMethod == SamplingMethod.WEIGHTED

    val isWeightedForReplay: Boolean
        get() = sampling?.replayMethod == SamplingMethod.WEIGHTED

    fun customerForcedAnalytics(): Boolean =
        sampling?.experienceSessionFlag == SamplingFlag.APP_IN_SAMPLE
                || sampling?.experienceSessionFlag == SamplingFlag.APP_OUT_OFF_SAMPLE

    fun customerForcedRecording(): Boolean =
        sampling?.replaySessionFlag == SamplingFlag.APP_IN_SAMPLE
                || sampling?.replaySessionFlag == SamplingFlag.APP_OUT_OFF_SAMPLE

    fun get(): Sampling? = sampling

    // Applies any flags the customer set before sampling was available.
    fun put(sampling: Sampling) {
        customerExperienceSessionFlag?.let {
            sampling.updateExperienceFlags(it)
            customerExperienceSessionFlag = null
        }
        customerAnalysisSessionFlag?.let {
            sampling.updateAnalysisFlags(it)
            customerAnalysisSessionFlag = null
        }
        customerReplaySessionFlag?.let {
            sampling.updateReplayFlags(it)
            customerReplaySessionFlag = null
        }
        // Stored only after the pending flags are applied, so get returns the Sampling already
        // updated.
        this.sampling = sampling
    }

    fun updateSessionFlag(type: SamplingType, flag: SamplingFlag) {
        sampling?.let {
            when (type) {
                SamplingType.EXPERIENCE -> it.updateExperienceFlags(flag)
                SamplingType.ANALYSIS -> it.updateAnalysisFlags(flag)
                // The screen flag is set directly without touching any lead flag; when no Sampling
                // is stored it reaches the else branch and is discarded rather than buffered.
                SamplingType.ANALYSIS_SCREEN -> it.analysisScreenFlag = flag
                SamplingType.REPLAY -> it.updateReplayFlags(flag)
                else -> {/* do nothing*/
                }
            }
        } ?: when (type) {
            SamplingType.EXPERIENCE -> customerExperienceSessionFlag = flag
            SamplingType.ANALYSIS -> customerAnalysisSessionFlag = flag
            SamplingType.REPLAY -> customerReplaySessionFlag = flag
            else -> {/* do nothing*/
            }
        }
    }

    fun invalidate() {
        sampling = null
    }

    private fun Sampling.updateExperienceFlags(samplingSessionFlag: SamplingFlag) {
        experienceSessionFlag = samplingSessionFlag
        // Any flag written through this path resets the lead flag to SERVER_DECISION; the analysis
        // and replay helpers below do the same.
        experienceLeadFlag =
            SamplingFlag.SERVER_DECISION
        // Only APP_OUT_OFF_SAMPLE turns shouldNotifyNotCollect on; any other flag turns it off.
        shouldNotifyNotCollect =
            samplingSessionFlag == SamplingFlag.APP_OUT_OFF_SAMPLE
    }

    private fun Sampling.updateAnalysisFlags(samplingSessionFlag: SamplingFlag) {
        analysisSessionFlag = samplingSessionFlag
        analysisLeadFlag =
            SamplingFlag.SERVER_DECISION
    }

    private fun Sampling.updateReplayFlags(samplingSessionFlag: SamplingFlag) {
        replaySessionFlag = samplingSessionFlag
        replayLeadFlag =
            SamplingFlag.SERVER_DECISION
    }

    /**
     * Gives 1 when the raw value equals APP_IN_SAMPLE's value, else 0; a null input gives 0.
     */
    private fun postSamplingFlag(flags: Int?) = if (flags == SamplingFlag.APP_IN_SAMPLE.value) 1 else 0

    /**
     * Null unless experience sampling is weighted, which also covers the case of no stored
     * Sampling; otherwise 1 or 0 from normalizedExperienceFlags.
     */
    fun postSamplingFlag(): Int? =
        if (this.isWeightedForExperience) {
            postSamplingFlag(sampling?.normalizedExperienceFlags)
        } else null
}
