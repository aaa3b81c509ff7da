/*
 * Drives the clip category grid. onCreate has the view report a screen view, load its extras into
 * categoryList, build the adapter (which registers itself here) and set the title, then refreshes
 * the adapter. Each cell is filled from categoryList by position: the resource count becomes
 * plural text and the level chooses the icon. A tap passes the category to the view and moves on
 * to the next step.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.utils.enumerables.ClipsTypes
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class ClipsCategoriesPresenterImpl @Inject constructor(
    private val view: ClipsCategoriesContract.View
) : ClipsCategoriesContract.Presenter {

    /**
     * Field-injected; when a manager is null, the text helpers fall back to empty strings.
     */
    @JvmField
    @Inject
    var stringManager: StringManager? = null

    @JvmField
    @Inject
    var preferencesManager: PreferencesManager? = null

    private var categoryList: ArrayList<CategoryDto>? = null
    private var adapter: ClipsCategoriesContract.ClipsCategoriesGridAdapter? = null

    override fun onCreate() {
        view.apply {
            sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/clips/categoria", PageType.DOUBLE))
            // getExtras stores categoryList through setClipsCategories, and the adapter built next
            // registers through onBindClipsCategoriesGridAdapter, so both are in place for the
            // notifyAdapter call below.
            getExtras()
            startCategoriesAdapter()
            setCategoriesTitle()
        }
        // Skipped when no adapter was created.
        adapter?.notifyAdapter()
    }

    override fun setClipsCategories(categoryList: ArrayList<CategoryDto>) {
        this.categoryList = categoryList
    }

    override fun onBindClipsCategoriesGridAdapter(clipsCategoriesGridAdapter: ClipsCategoriesContract.ClipsCategoriesGridAdapter) {
        adapter = clipsCategoriesGridAdapter
    }

    override fun onBindClipsCategoriesGridViewHolderAtPosition(
        position: Int,
        gridCategoryViewHolder: ClipsCategoriesContract.ClipsCategoriesGridElementView
    ) {
        // With no list, every setter below receives null; a position beyond the list throws
        // IndexOutOfBoundsException.
        val clipsCategory = categoryList?.get(position)

        gridCategoryViewHolder.setElement(clipsCategory)
        gridCategoryViewHolder.setTitle(clipsCategory?.name)
        gridCategoryViewHolder.setImage(clipsCategory?.image)
        gridCategoryViewHolder.setBackgroundColor(clipsCategory?.color)
        gridCategoryViewHolder.setVideosNumber(clipsCategory?.resources?.let { getClipsResourcesText(it) })
        gridCategoryViewHolder.setIcon(
            if (clipsCategory?.level == ClipsTypes.LEVEL1.id) {
                R.drawable.clips_miniature_grid
            } else {
                R.drawable.clips_miniature_plus_grid
            }
        )
    }

    /**
     * resources is a numeric string. "3" picks the plural form for quantity 3, while "0" or a
     * negative value picks the dedicated zero string. A non-numeric string makes parseInt throw
     * NumberFormatException.
     */
    fun getClipsResourcesText(clipsNumberResources: String): String {

        val numberResources = Integer.parseInt(clipsNumberResources)
        return if (Integer.parseInt(clipsNumberResources) > 0) {
            stringManager?.getQuantityString(R.plurals.clips_category_resources, numberResources) ?: ""
        } else {
            stringManager?.getString(R.string.clips_category_resources_zero) ?: ""
        }
    }

    override fun getClipsCategoriesGridCount(): Int {
        // Zero until setClipsCategories has run.
        return categoryList?.size ?: 0
    }

    override fun onGridElementClick(clipsGridCategory: CategoryDto?) {
        view.run {
            // The view drops a null category, but onNextClick still runs.
            setCategorySelected(clipsGridCategory)
            onNextClick()
        }
    }

    // Highlights the title up to its first comma
    fun setCategoriesTitle() {
        // The candidate name from preferences is formatted into the string; a missing
        // StringManager yields an empty title.
        val req = stringManager
            ?.getString(R.string.clips_video_which_category, preferencesManager?.preferenceManagerCandidateName) ?: ""
        // For "Name, pick one" the comma is at index 4, so characters 0 to 3 are colored; with no
        // comma the end is 0 and nothing is highlighted.
        val posiOfFirstComa =
            if (req.indexOf(",") >= 0 && req.indexOf(",") < req.length) {
                req.indexOf(",")
            } else {
                0
            }

        view.setCategoriesTitle(
            req,
            0, posiOfFirstComa, R.color.randstadNavy
        )
    }
}
