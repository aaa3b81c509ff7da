/*
 * Wraps the profile service's training endpoints (section and journey categories, category and
 * course detail, likes and certificates) in asynchronous requests that report back through
 * contract listeners. Each method builds a Retrofit call with the access token and candidate id
 * read from RandstadApplication at that moment, enqueues it with a RetrofitCallback and returns
 * the same Call, so the caller can cancel the pending request. Only HTTP 200 counts as success;
 * any other status reaches the listener's error method with that code, and transport failures
 * report code -1. The response handler cancels the call once the listener has been notified.
 */
package renteto.randstad_candidates.repository.remotes

import javax.inject.Inject
import retrofit2.Call
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.CertificateDto
import renteto.randstad_candidates.model.formativepills.CourseDetailDto
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCategoriesOfJourneyServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCategoriesOfSectionServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCategoryDetailServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCourseCertificateServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCourseDetailServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnLikeCourseServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnLikeVideoServiceListener
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.enumerables.ClipsTypes

/**
 * The injected MyProfileService is the only field, so the class itself holds no per-request state
 * and each request carries its own listener.
 */
class FormativePillsRemoteImpl @Inject constructor(private val service: MyProfileService) {

    /**
     * Fetches the categories of one section in a journey and sets each category's level before
     * passing the list on.
     */
    fun getCategoriesOfSection(
        listener: OnGetCategoriesOfSectionServiceListener,
        encodedJourneyId: Long, encodedSectionId: Long
    ): Call<ArrayList<CategoryDto>> {

        val call = service.getCategoriesOfSection(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            encodedJourneyId,
            encodedSectionId
        )

        call.enqueue(RetrofitCallback<ArrayList<CategoryDto>> {
            onResponse { call, response ->
                if (response.code() == 200) {
                    // A 200 without a body becomes an empty list, so the listener still receives a
                    // success, just with no items.
                    val categories = response.body() ?: arrayListOf()

                    // Categories tagged with the first level id are shown as level 1, the rest as level 2
                    categories.forEach {
                        val levels = it.levels
                        // For example, levels containing LEVEL1's id give LEVEL1's id, while
                        // levels holding only other ids, or none at all, give LEVEL2's id, so
                        // every category ends up with one of the two.
                        it.level = if (levels.contains(ClipsTypes.LEVEL1.id)) ClipsTypes.LEVEL1.id else ClipsTypes.LEVEL2.id
                    }

                    listener.onGetSectionCategoriesSuccess(categories)
                } else {
                    // The status goes out both raw and mapped through Utils.getErrorMessage, so a
                    // 404 arrives as code 404 together with its mapped message and listeners can
                    // branch on the number.
                    listener.onGetSectionCategoriesError(Utils.getErrorMessage(response.code()), response.code())
                }
                // Reached after either branch, once the listener has been called.
                call.cancel()
            }
            // Network or conversion failures have no HTTP status, so -1 is used as the code for
            // both the message lookup and the listener.
            onFailure { _, _ -> listener.onGetSectionCategoriesError(Utils.getErrorMessage(-1), -1) }
        })

        return call
    }

    /**
     * Follows the same flow as the section request but hands the categories on unchanged, with no
     * level assigned.
     */
    fun getCategoriesOfJourney(listener: OnGetCategoriesOfJourneyServiceListener, encodedJourneyId: Long): Call<ArrayList<CategoryDto>> {
        val call = service.getCategoriesOfJourney(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            encodedJourneyId
        )

        call.enqueue(RetrofitCallback<ArrayList<CategoryDto>> {
            onResponse { call, response ->
                if (response.code() == 200) {
                    val categories = response.body() ?: arrayListOf()
                    listener.onGetJourneyCategoriesSucess(categories)
                } else {
                    listener.onGetJourneyCategoriesError(Utils.getErrorMessage(response.code()), response.code())
                }
                call.cancel()
            }
            onFailure { _, _ -> listener.onGetJourneyCategoriesError(Utils.getErrorMessage(-1), -1) }
        })

        return call
    }

    fun getCategoriesDetail(listener: OnGetCategoryDetailServiceListener, categoryId: Long): Call<CategoryDetailDto> {
        val call = service.getCategoryDetail(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            categoryId
        )

        call.enqueue(RetrofitCallback<CategoryDetailDto> {
            onResponse { call, response ->
                if (response.code() == 200) {

                    // If a 200 arrives with no body, neither the success nor the error method is
                    // called, so the listener hears nothing for that request.
                    response.body()?.let { listener.onGetCategoryDetailSuccess(it) }
                } else {
                    listener.onGetCategoryDetailError(Utils.getErrorMessage(response.code()), response.code())
                }
                call.cancel()
            }
            onFailure { _, _ -> listener.onGetCategoryDetailError(Utils.getErrorMessage(-1), -1) }
        })

        return call
    }

    fun getCourseDetail(listener: OnGetCourseDetailServiceListener, courseId: String): Call<CourseDetailDto> {
        val call = service.getCandidateCourse(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            courseId,
            true
        )

        call.enqueue(RetrofitCallback<CourseDetailDto> {
            onResponse { call, response ->
                if (response.code() == 200) {
                    // Unlike the category detail, the body is forwarded even when null, so the
                    // success handler has to accept a missing detail.
                    listener.onGetCourseDetailSuccess(response.body())
                } else {
                    listener.onGetCourseDetaillError(Utils.getErrorMessage(response.code()), response.code())
                }
                call.cancel()
            }
            onFailure { _, _ -> listener.onGetCourseDetaillError(Utils.getErrorMessage(-1), -1) }
        })

        return call
    }

    /**
     * The response type is Void, so the outcome depends on the status code alone; for example, a
     * 204 takes the error branch.
     */
    fun likeVideo(listener: OnLikeVideoServiceListener, videoId: Long): Call<Void>{
        val call = service.likeVideo(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            videoId
        )
        call.enqueue(RetrofitCallback<Void> {
            onResponse { call, response ->
                if (response.code() == 200) {
                    listener.onLikeVideoSuccess()
                } else {
                    listener.onLikeVideoError(Utils.getErrorMessage(response.code()), response.code())
                }
                call.cancel()
            }
            onFailure { _, _ ->
                listener.onLikeVideoError(Utils.getErrorMessage(-1), -1)
            }
        })

        return call
    }

    /**
     * Same pattern as likeVideo, but the course is identified by a String id and the service's
     * likeCandidateCourse endpoint is used.
     */
    fun likeCourse(listener: OnLikeCourseServiceListener, courseId: String): Call<Void>{
        val call = service.likeCandidateCourse(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            courseId
        )
        call.enqueue(RetrofitCallback<Void> {
            onResponse { call, response ->
                if (response.code() == 200) {
                    listener.onLikeCourseSuccess()
                } else {
                    listener.onLikeCourseError(Utils.getErrorMessage(response.code()), response.code())
                }
                call.cancel()
            }
            onFailure { _, _ ->
                listener.onLikeCourseError(Utils.getErrorMessage(-1), -1)
            }
        })

        return call
    }

    fun getCourseCertificate(listener: OnGetCourseCertificateServiceListener, courseId: String): Call<CertificateDto>{
        val call = service.getTrainingCertificate(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            courseId
        )

        call.enqueue(RetrofitCallback<CertificateDto> {
            onResponse { call, response ->
                if (response.code() == 200) {
                    // As with the category detail, a 200 with no body triggers no listener call at
                    // all.
                    response.body()?.let { listener.onGetCourseCertificateSuccess(it) }
                } else {
                    listener.onGetCourseCertificateError(Utils.getErrorMessage(response.code()), response.code())
                }
                call.cancel()
            }
            // Failure reporting matches the other methods, with -1 in place of an HTTP status.
            onFailure { _, _ ->
                listener.onGetCourseCertificateError(Utils.getErrorMessage(-1), -1)
            }
        })

        return call
    }
}
