package renteto.randstad_candidates.model.candidate

/**
 * A null hours is sent as 0. The last argument is always null, so no document object is attached.
 */
fun CvCourseResponseDto.mapToRequestDto(): CvCourseRequestDto =
    CvCourseRequestDto(
        name,
        center,
        description,
        hours ?: 0,
        date,
        null,
    )

/**
 * Unlike the create mapping, this one keeps id and documentId. hours still falls back to 0, and
 * document stays null.
 */
fun CvCourseResponseDto.mapToUpdateRequestDto(): CvCourseUpdateRequestDto =
    CvCourseUpdateRequestDto(
        id,
        name,
        center,
        description,
        hours ?: 0,
        date,
        documentId,
        null
    )
