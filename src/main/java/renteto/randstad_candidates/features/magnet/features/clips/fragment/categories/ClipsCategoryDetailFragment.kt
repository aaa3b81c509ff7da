/*
 * Shows one clips category's details and its resources in a two-column grid, acting as a passive
 * view that the presenter fills through setter calls. The category arrives as a Parcelable in the
 * arguments bundle built by newInstance. onViewCreated calls presenter.onCreate, which calls back
 * into getExtras and startCategoryDetailAdapter before filling the header. Back, next and
 * selection events go to the host's OnClipsComns callback, which must be set with
 * setOnClipsCategoryDetailFragmentComns or those events are dropped.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentClipsCategoryDetailBinding
import renteto.randstad_candidates.features.magnet.features.clips.fragment.detail.ClipsCategoryDetailGridAdapter
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.ResourcesDto

class ClipsCategoryDetailFragment : Hilt_ClipsCategoryDetailFragment(), ClipsCategoryDetailContract.View {

    /**
     * Stays null until the host sets it; every use is a safe call, so events are silently ignored
     * while it is unset.
     */
    private var callback: OnClipsComns? = null
    private var clipsCategoryDetailGridAdapter: ClipsCategoryDetailGridAdapter? = null
    private var clipsGridLayoutManager: GridLayoutManager? = null

    @Inject lateinit var presenter: ClipsCategoryDetailContract.Presenter
    /**
     * Inflated once per fragment instance on first access; onCreateView returns its root, so the
     * views exist before the presenter writes to them.
     */
    private val binding by lazy { FragmentClipsCategoryDetailBinding.inflate(layoutInflater) }

    /**
     * Host-side events: setSelectedResource is always called before onNextClick for a grid pick,
     * so the host has the resource before it navigates.
     */
    interface OnClipsComns {
        fun onBackClick(tag: String)
        fun onNextClick(tag: String)
        fun setSelectedResource(videoSelected: ResourcesDto)
    }

    fun setOnClipsCategoryDetailFragmentComns(callback: OnClipsComns) {
        this.callback = callback
    }

    override fun getExtras() {
        // The key must match the one in newInstance; if the extra is missing or null the presenter
        // keeps no detail and the grid shows zero cells.
        arguments?.getParcelable<CategoryDetailDto>("CLIPS_FRAGMENT_CATEGORY_DETAIL_EXTRA")?.let {
            presenter.setClipsCategoryDetail(it)
        }
    }

    companion object {
        /**
         * A null categoryDetailDto is still put in the bundle; getExtras then skips passing it to
         * the presenter.
         */
        fun newInstance(categoryDetailDto: CategoryDetailDto?): ClipsCategoryDetailFragment {
            val fragment = ClipsCategoryDetailFragment()
            val arguments = Bundle()
            arguments.putParcelable("CLIPS_FRAGMENT_CATEGORY_DETAIL_EXTRA", categoryDetailDto)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drives the rest of setup, so it must run after the binding is inflated and before any
        // user interaction.
        presenter.onCreate()
        // A click anywhere on the toolbar counts as back.
        binding.clipsCategoryDetailToolbar.setOnClickListener { callback?.onBackClick("CLIPS_FRAGMENT_CATEGORY_DETAIL") }
    }

    override fun startCategoryDetailAdapter() {
        // The adapter receives the presenter, whose grid methods provide the cell count and bind
        // each cell; Glide is scoped to the activity.
        clipsCategoryDetailGridAdapter = ClipsCategoryDetailGridAdapter(presenter, Glide.with(requireActivity()))
        // Two columns per row.
        clipsGridLayoutManager = GridLayoutManager(requireActivity(), 2)
        binding.clipsCategoryDetailRecycler.layoutManager = clipsGridLayoutManager
        binding.clipsCategoryDetailRecycler.adapter = clipsCategoryDetailGridAdapter
    }

    override fun setCategoryDetailIcon(categoryIcon: Int) {
        binding.clipsCategoryDetailTitleIcon.setImageResource(categoryIcon)
    }

    override fun setCategoryDetailTitle(categoryTitle: String?) {
        binding.clipsCategoryDetailTitleText.text = categoryTitle
    }

    override fun setCategoryDetailDescription(categoryDescription: String?) {
        binding.clipsCategoryDetailTitleDescription.text = categoryDescription
    }

    override fun setCategoryDetailResourceNumber(resourceNumber: String?) {
        binding.clipsCategoryDetailResources.text = resourceNumber
    }

    /**
     * A null color leaves the divider unchanged; Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    override fun setCategoryDividerColor(color: String?) {
        color?.let {
            binding.clipsCategoryDetailResourcesDivider.setBackgroundColor(Color.parseColor(it))
        }
    }

    override fun onNextClick() {
        callback?.onNextClick("CLIPS_FRAGMENT_CATEGORY_DETAIL")
    }

    /**
     * A null resource is not forwarded to the host.
     */
    override fun setResourceSelected(resourceDto: ResourcesDto?) {
        resourceDto?.let {
            callback?.setSelectedResource(it)
        }
    }

}
