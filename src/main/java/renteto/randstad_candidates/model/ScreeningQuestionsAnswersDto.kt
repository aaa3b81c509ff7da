/*
 * Collects a candidate's selected screening-question answers, vehicle and driving-licence data,
 * chosen availability and worker id into one payload that Gson can serialize and Android can pass
 * through a Parcel. getScreeningQuestionsAnswersDto builds it in a fixed order: empty instance,
 * answers, vehicle and licence, then availability. writeToParcel and CREATOR.createFromParcel
 * share one byte layout: an int presence flag before each nullable object field, then the value.
 * Any change to field order or flags must be made on both sides.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.model.screeningquestions.SendSqAnswersDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto

/**
 * When workerId is not passed, it is read from RandstadApplication.candidateId at construction
 * time; createFromParcel always passes it explicitly.
 */
data class ScreeningQuestionsAnswersDto (

    @SerializedName("answers")
    var answers: ArrayList<SendSqAnswersDto>? = ArrayList(),     // sq answers

    @SerializedName("hasVehicle")
    var hasVehicle: Boolean? = false,

    @SerializedName("driverLicenseTypeId")
    var driverLicenseTypeId: String? = null,

    @SerializedName("availability")
    var availability: AvailabilityItemDto? = AvailabilityItemDto(),            // availability

    @SerializedName("workerId")
    var workerId: Long = RandstadApplication.candidateId

): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreeningQuestionsAnswersDto> = object : Parcelable.Creator<ScreeningQuestionsAnswersDto> {
            override fun createFromParcel(parcel: Parcel): ScreeningQuestionsAnswersDto = with(parcel) {
                ScreeningQuestionsAnswersDto(
                        answers = run {
                            // A flag of 0 restores a null list. Otherwise a length follows, then
                            // that many elements, as written at the answers branch of
                            // writeToParcel.
                            when (readInt()) {
                                0 -> null
                                else -> {
                                    val len = readInt()
                                    ArrayList<SendSqAnswersDto>(len).also { answers ->
                                        repeat(len) {
                                            // Each element is read by SendSqAnswersDto's own
                                            // CREATOR, so the parcel layout also depends on
                                            // SendSqAnswersDto.writeToParcel.
                                            answers.add(SendSqAnswersDto.CREATOR.createFromParcel(parcel))
                                        }
                                    }
                                }
                            }
                        },
                        hasVehicle = run { when (readInt()) { 0 -> null else -> { readInt() != 0 } }},
                        driverLicenseTypeId = readString(),
                        availability = run { when (readInt()) { 0 -> null else -> { AvailabilityItemDto.CREATOR.createFromParcel(parcel) } } },
                        workerId = readLong()
                )
            }

            override fun newArray(size: Int): Array<ScreeningQuestionsAnswersDto?> = arrayOfNulls(size)
        }

        /**
         * Availability is assigned last and overwrites the default AvailabilityItemDto. A null
         * selectedAvailability therefore leaves the field null, and it is parcelled with flag 0.
         */
        fun getScreeningQuestionsAnswersDto(screeningQuestions: ArrayList<ScreeningQuestionsDto>,
                                            selectedAvailability: AvailabilityItemDto?,
                                            candidate: CandidateBaseDto): ScreeningQuestionsAnswersDto {

            val screeningQuestionsAnswersDto = ScreeningQuestionsAnswersDto()
            screeningQuestionsAnswersDto.addScreeningQuestionAnswers(screeningQuestionsAnswersDto, screeningQuestions)
            screeningQuestionsAnswersDto.setVehicleAndDriversLicenseInfo(screeningQuestionsAnswersDto, candidate)
            screeningQuestionsAnswersDto.availability = selectedAvailability

            return screeningQuestionsAnswersDto
        }
    }

    /**
     * Adds one entry per selected answer, so a question with two selected options yields two
     * entries. For example, question 7 with answer 3 selected and answer 4 not selected adds only
     * SendSqAnswersDto(7, 3, text). Questions with null sqAnswers add nothing. The target is the
     * parameter, not this; the factory passes the same instance for both.
     */
    private fun addScreeningQuestionAnswers(screeningQuestionsAnswersDto: ScreeningQuestionsAnswersDto, screeningQuestions: ArrayList<ScreeningQuestionsDto>) {
        screeningQuestions.forEach { screeningQuestion: ScreeningQuestionsDto ->
            screeningQuestion.sqAnswers?.forEach { sendSqAnswersDto: SqAnswersDto ->
                if (sendSqAnswersDto.isSelected) {
                    screeningQuestionsAnswersDto.answers?.add(SendSqAnswersDto(screeningQuestion.sqQuestionId, sendSqAnswersDto.sqAnswerId, sendSqAnswersDto.sqAnswerText))
                }
            }
        }
    }

    /**
     * Vehicle is set before the licence. Neither step reads the other's result.
     */
    private fun setVehicleAndDriversLicenseInfo(screeningQuestionsAnswersDto: ScreeningQuestionsAnswersDto, candidateBaseDto: CandidateBaseDto) {
        setHasVehicle(screeningQuestionsAnswersDto, candidateBaseDto)
        setDriverLicenseType(screeningQuestionsAnswersDto, candidateBaseDto)
    }

    private fun setHasVehicle(screeningQuestionsAnswersDto: ScreeningQuestionsAnswersDto, candidateBaseDto: CandidateBaseDto) {
        // The candidate's value is numeric and compared with 0.0, so 1.0 gives true and 0.0 gives
        // false. This field is never left null here.
        screeningQuestionsAnswersDto.hasVehicle = candidateBaseDto.hasVehicle != 0.0
    }

    private fun setDriverLicenseType(screeningQuestionsAnswersDto: ScreeningQuestionsAnswersDto, candidateBaseDto: CandidateBaseDto) {
        screeningQuestionsAnswersDto.driverLicenseTypeId = candidateBaseDto.drivingLicenseId
    }

    override fun describeContents() = 0

    /**
     * Write order is answers, hasVehicle, licence id, availability, workerId. createFromParcel
     * reads in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        when (answers) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                answers.let { answers ->
                    writeInt(answers!!.size)
                    answers.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
        when (hasVehicle) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // A true value writes 1 then 1; false writes 1 then 0; null writes only 0.
                hasVehicle.let { hasVehicle -> writeInt(if (hasVehicle!!) 1 else 0) }
            }
        }
        // Parcel.writeString accepts null itself, so no presence flag is written and readString
        // returns it as null.
        writeString(driverLicenseTypeId)
        when (availability) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                availability.let { availability -> availability!!.writeToParcel(this, flags) }
            }
        }
        // workerId is a non-null Long, so it needs no flag.
        writeLong(workerId)
    }
}
