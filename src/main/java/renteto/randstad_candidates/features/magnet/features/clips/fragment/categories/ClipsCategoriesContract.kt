/*
 * The MVP contract for the clips category grid. The fragment implements View. The presenter holds
 * the category list and drives both the screen and each grid cell. The RecyclerView adapter and
 * its view holders implement the two small callback interfaces, so the presenter can refresh the
 * grid and fill cells without touching Android types.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.formativepills.CategoryDto

interface ClipsCategoriesContract {
    interface View : BaseView {
        fun startCategoriesAdapter()
        fun setCategoriesTitle(req: String, spannableStart: Int, spannableEnd: Int, color: Int)
        fun onNextClick()
        /**
         * Receives the category behind the tapped cell, and the signature allows null.
         */
        fun setCategorySelected(clipsCategory: CategoryDto?)
        fun getExtras()
    }

    interface Presenter {
        fun onCreate()
        fun setClipsCategories(categoryList: ArrayList<CategoryDto>)
        fun onBindClipsCategoriesGridAdapter(clipsCategoriesGridAdapter: ClipsCategoriesGridAdapter)
        fun onBindClipsCategoriesGridViewHolderAtPosition(
            position: Int,
            gridCategoryViewHolder: ClipsCategoriesGridElementView
        )
        fun getClipsCategoriesGridCount(): Int
        fun onGridElementClick(clipsGridCategory: CategoryDto?)
    }

    interface ClipsCategoriesGridAdapter {
        /**
         * Lets the presenter ask for a full grid refresh once its list is set.
         */
        fun notifyAdapter()
    }

    interface ClipsCategoriesGridElementView {
        fun setTitle(title: String?)
        fun setImage(image: String?)
        fun setBackgroundColor(color: String?)
        fun setVideosNumber(number: String?)
        fun setIcon(icon: Int)
        fun setElement(element: CategoryDto?)
    }
}
