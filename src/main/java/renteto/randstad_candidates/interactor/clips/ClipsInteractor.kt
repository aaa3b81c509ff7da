/*
 * Declares the listener pairs through which category list and category detail requests report
 * their results, each either success with data or an error message with its code.
 */
package renteto.randstad_candidates.interactor.clips

import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto

interface ClipsInteractor {

    interface OnGetCategories {
        fun onGetCategoriesError(errorMessage: String, errorCode: Int)

        fun onGetCategoriesSuccess(categories: ArrayList<CategoryDto>)
    }

    interface OnGetCategoryDetail {
        fun onGetCategoryDetailError(errorMessage: String, errorCode: Int)

        fun onGetCategoryDetailSuccess(category: CategoryDetailDto)
    }
}
