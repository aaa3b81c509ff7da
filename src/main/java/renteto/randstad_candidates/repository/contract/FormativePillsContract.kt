/*
 * Callbacks for training content requests: categories by section or journey, category and course
 * details, liking videos and courses, and course certificates. Each pairs a success with an error
 * of message and Int code, though nullability differs between them.
 */
package renteto.randstad_candidates.repository.contract

import java.util.ArrayList
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.CertificateDto
import renteto.randstad_candidates.model.formativepills.CourseDetailDto

interface FormativePillsContract {

    /**
     * Section results are a non-null typed list, while journey results below are a nullable list
     * of unknown element type.
     */
    interface OnGetCategoriesOfSectionServiceListener {
        fun onGetSectionCategoriesSuccess(category: ArrayList<CategoryDto>)
        fun onGetSectionCategoriesError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCategoryDetailServiceListener {
        fun onGetCategoryDetailSuccess(detail: CategoryDetailDto)
        fun onGetCategoryDetailError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCategoriesOfJourneyServiceListener {
        fun onGetJourneyCategoriesSucess(category: ArrayList<*>?)
        fun onGetJourneyCategoriesError(errorMessage: String?, errorCode: Int)
    }

    interface OnGetCourseDetailServiceListener {
        fun onGetCourseDetailSuccess(detail: CourseDetailDto?)
        fun onGetCourseDetaillError(errorMessage: String?, errorCode: Int)
    }

    /**
     * Video likes have a non-null error message; course likes below allow null.
     */
    interface OnLikeVideoServiceListener {
        fun onLikeVideoSuccess()
        fun onLikeVideoError(errorMessage: String, errorCode: Int)
    }

    interface OnLikeCourseServiceListener {
        fun onLikeCourseSuccess()
        fun onLikeCourseError(errorMessage: String?, errorCode: Int)
    }

    /**
     * The certificate and the error message may each be null.
     */
    interface OnGetCourseCertificateServiceListener {
        fun onGetCourseCertificateSuccess(certificate: CertificateDto?)
        fun onGetCourseCertificateError(errorMessage: String?, errorCode: Int)
    }
}
