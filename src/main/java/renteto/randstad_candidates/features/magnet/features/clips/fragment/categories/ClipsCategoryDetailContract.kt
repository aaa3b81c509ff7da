/*
 * The MVP contract for the clips category detail screen, shaped like the category grid contract.
 * The View shows the category's title, resource count, description, icon and divider color, and
 * hosts a grid of resources. The Presenter holds the CategoryDetailDto and fills each grid cell
 * through ClipsVideosGridElementView.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.ResourcesDto

interface ClipsCategoryDetailContract {
    interface View : BaseView {
        fun startCategoryDetailAdapter()
        fun setCategoryDetailTitle(clipsCategoryDetailTitle: String?)
        fun setCategoryDetailResourceNumber(clipsCategoryDetailNumber: String?)
        fun setCategoryDetailDescription(clipsCategoryDetailDescription: String?)
        fun setCategoryDetailIcon(clipsCategoryDetailIcon: Int)
        /**
         * The color arrives as a string, not as a resource id.
         */
        fun setCategoryDividerColor(categoryColor: String?)
        fun onNextClick()
        fun setResourceSelected(clipsVideo: ResourcesDto?)
        fun getExtras()
    }

    interface Presenter {
        fun onCreate()
        fun setClipsCategoryDetail(clipsCategoriesDetail: CategoryDetailDto)
        fun onBindClipsResourcesGridAdapter(clipsResourcesAdapter: ClipsVideosGridAdapter)
        fun onBindClipsResourcesGridViewHolderAtPosition(
            position: Int,
            gridCategoryViewHolder: ClipsVideosGridElementView
        )

        fun getClipsResourcesGridCount(): Int
        /**
         * Receives the resource behind the tapped cell, and the signature allows null.
         */
        fun onGridElementClick(clipsGridResource: ResourcesDto?)
    }

    interface ClipsVideosGridAdapter {
        fun notifyAdapter()
    }

    interface ClipsVideosGridElementView {
        fun setTitle(title: String?)
        fun setImage(image: String?)
        fun setResourceTime(number: String?)
        fun setIcon(icon: Int)
        fun setElement(element: ResourcesDto?)
    }
}
