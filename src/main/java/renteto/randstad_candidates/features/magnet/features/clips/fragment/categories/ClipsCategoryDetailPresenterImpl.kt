/*
 * Holds the chosen category and uses it to fill both the fragment header and the cells of the
 * resource grid. onCreate runs in a fixed order: the view's getExtras stores the DTO through
 * setClipsCategoryDetail, then the grid adapter is created, a screen-view event is sent, the
 * header is filled and the adapter is refreshed. A grid click copies the category color onto the
 * clicked resource, then tells the view to publish the selection and move to the next screen.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.ResourcesDto
import renteto.randstad_candidates.utils.enumerables.ClipsTypes
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.managers.StringManager

class ClipsCategoryDetailPresenterImpl @Inject constructor(private val view: ClipsCategoryDetailContract.View) : ClipsCategoryDetailContract.Presenter {

    /**
     * Set only through onBindClipsResourcesGridAdapter; if it is never bound, the refresh at the
     * end of onCreate does nothing.
     */
    private var adapter: ClipsCategoryDetailContract.ClipsVideosGridAdapter? = null
    private var categoryDetailDto: CategoryDetailDto? = null
    /**
     * Field injection replaces the default, which is built from the application context and used
     * until injection runs.
     */
    @Inject
    @JvmField
    var stringManager: StringManager = StringManager(RandstadApplication.context)

    override fun onCreate() {
        // Must come first, because the analytics path and the header both read categoryDetailDto;
        // without it the path ends in "null".
        view.getExtras()
        view.startCategoryDetailAdapter()
        view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/clips/categoria/${categoryDetailDto?.category?.name}", PageType.DOUBLE))
        processCategoryView()
        adapter?.notifyAdapter()
    }

    override fun onBindClipsResourcesGridAdapter(clipsVideosGridAdapter: ClipsCategoryDetailContract.ClipsVideosGridAdapter) {
        this.adapter = clipsVideosGridAdapter
    }

    override fun getClipsResourcesGridCount(): Int {
        // Returns 0 when the DTO or its resources list is null, so the grid renders empty.
        return categoryDetailDto?.resources?.size ?: 0
    }

    override fun onBindClipsResourcesGridViewHolderAtPosition(position: Int, view: ClipsCategoryDetailContract.ClipsVideosGridElementView) {
        // Assumes position is within resources; a null DTO yields null, which each setter receives
        // as is.
        val videoDto = categoryDetailDto?.resources?.get(position)
        view.setElement(videoDto)
        view.setTitle(videoDto?.name)
        view.setImage(videoDto?.image)
        // A null isLike counts as not liked.
        view.setIcon(if (videoDto?.isLike == true) R.drawable.clips_miniature_like_filled_grid else R.drawable.clips_miniature_like_empty_grid)
        view.setResourceTime(videoDto?.duration)
    }

    override fun onGridElementClick(resource: ResourcesDto?) {
        if (resource == null) return
        // Changes the passed object itself, so the next screen gets the category's color.
        resource.color = categoryDetailDto?.category?.color
        view.setResourceSelected(resource)
        view.onNextClick()
    }

    override fun setClipsCategoryDetail(categoryDetail: CategoryDetailDto) {
        this.categoryDetailDto = categoryDetail
    }

    fun processCategoryView() {
        view.setCategoryDetailTitle(categoryDetailDto?.category?.name)
        view.setCategoryDetailDescription(categoryDetailDto?.category?.description)
        view.setCategoryDividerColor(categoryDetailDto?.category?.color)
        view.setCategoryDetailResourceNumber(getClipsResourcesText(categoryDetailDto?.resources?.size ?: 0))
        // The clips_video icon is used only when level equals LEVEL1.id; any other or null level
        // gets clips_video_plus.
        view.setCategoryDetailIcon(if (categoryDetailDto?.category?.level == ClipsTypes.LEVEL1.id) R.drawable.clips_video else R.drawable.clips_video_plus)
    }

    fun getClipsResourcesText(numberOfResources: Int): String {
        // For example, 3 gives the plural string chosen for 3, while 0 or a negative count gives
        // the zero string; orEmpty turns a null plural result into "".
        return if (numberOfResources > 0) stringManager.getQuantityString(R.plurals.clips_category_resources, numberOfResources).orEmpty() else stringManager.getString(R.string.clips_category_resources_zero)
    }
}
