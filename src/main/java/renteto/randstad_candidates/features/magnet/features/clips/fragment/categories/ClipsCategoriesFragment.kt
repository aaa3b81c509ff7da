/*
 * Hosts the clips category grid. newInstance creates it with the category list stored in its
 * arguments. It binds its views with ButterKnife and then hands control to the injected presenter,
 * which calls back getExtras, startCategoriesAdapter and setCategoriesTitle. User actions leave
 * through the OnClipsComns callback set by the host, and each one is tagged with the same fragment
 * name.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.formativepills.CategoryDto

@AndroidEntryPoint
class ClipsCategoriesFragment : Hilt_ClipsCategoriesFragment(), ClipsCategoriesContract.View {

    /**
     * The host sets this through setOnClipsCategoriesFragmentComns; while it is null, close, next
     * and selection events are dropped.
     */
    private var callback: OnClipsComns? = null

    @JvmField
    @Inject
    var presenter: ClipsCategoriesContract.Presenter? = null

    @JvmField
    @BindView(R.id.fragment_clips_categories_categories_title)
    var clipsCategoriesTitle: CustomTextView? = null

    @JvmField
    @BindView(R.id.fragment_clips_categories_categories_recycler)
    var clipsCategoriesRecycler: RecyclerView? = null

    private lateinit var clipsGridLayoutManager: GridLayoutManager

    private var clipsCategoriesGridAdapter: ClipsCategoriesGridAdapter? = null

    fun setOnClipsCategoriesFragmentComns(callback: OnClipsComns) {
        this.callback = callback
    }

    override fun getExtras() {
        // Reads the list stored by newInstance and passes it to the presenter. If the arguments or
        // the list are missing, nothing is passed and the grid count stays zero.
        arguments?.let { bundle ->
            val categories = bundle.getParcelableArrayList<CategoryDto>(CLIPS_FRAGMENT_CATEGORIES_EXTRA)
            categories?.let {
                presenter?.setClipsCategories(categories)
            }
        }
    }
    companion object {

        private const val CLIPS_FRAGMENT_CATEGORIES_EXTRA = "CLIPS_FRAGMENT_CATEGORIES_EXTRA"

        fun newInstance(categoryList: ArrayList<CategoryDto>): ClipsCategoriesFragment {
            val fragment = ClipsCategoriesFragment()
            val bundle = Bundle()
            // Keeping the list in the arguments bundle lets the framework restore it when it
            // recreates the fragment.
            bundle.putParcelableArrayList(CLIPS_FRAGMENT_CATEGORIES_EXTRA, categoryList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_clips_categories, container, false)
        // Binding here fills the @BindView fields before onViewCreated starts the presenter, which
        // writes to them.
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only once the view exists, so the recycler and title are bound when
        // it calls back into this fragment.
        presenter?.onCreate()
    }

    override fun startCategoriesAdapter() {
        // The adapter is built only when both the activity and the presenter exist; otherwise the
        // recycler gets a null adapter. Building it also registers it with the presenter.
        clipsCategoriesGridAdapter = activity?.let { act ->
            presenter?.let {
                ClipsCategoriesGridAdapter(it, Glide.with(act))
            }
        }
        // Lays the categories out in two columns per row.
        clipsGridLayoutManager = GridLayoutManager(activity, 2)
        clipsCategoriesRecycler?.layoutManager = clipsGridLayoutManager
        clipsCategoriesRecycler?.adapter = clipsCategoriesGridAdapter
    }

    override fun setCategoriesTitle(`req`: String, spannableStart: Int,
                                    spannableEnd: Int, color: Int) {
        val ss = SpannableString(`req`)

        // color is a color resource id resolved through the context; with no context attached, the
        // title is shown without the highlight.
        context?.let { ctx ->
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ctx, color)), spannableStart,
                    spannableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        clipsCategoriesTitle?.setText(ss)
    }

    @Suppress("unused")
    @OnClick(R.id.fragment_clips_categories_close_button)
    fun onCloseClick() {
        callback?.onBackClick("CLIPS_FRAGMENT_CATEGORIES")
    }

    override fun onNextClick() {
        callback?.onNextClick("CLIPS_FRAGMENT_CATEGORIES")
    }

    override fun setCategorySelected(clipsCategory: CategoryDto?) {
        // Null selections are not forwarded, so the host only ever receives a non-null category.
        clipsCategory?.let {
            callback?.onSelectedCategory(clipsCategory)
        }
    }

    /**
     * The host implements this to learn about navigation and the chosen category; fragmentTag
     * identifies which screen raised the event.
     */
    interface OnClipsComns {
        fun onNextClick(fragmentTag: String)
        fun onBackClick(fragmentTag: String)
        fun onSelectedCategory(clipCategory: CategoryDto)
    }
}
