/*
 * Home-screen offer list adapter that hands item count, item kinds and binding to the presenter,
 * and shows four kinds of rows: an alert card, a business-id filter card, a title header with
 * filter tags, and offer cards. Each item's view type is the layout resource id the presenter
 * reports for that position, and the same id picks the ViewHolder class in onCreateViewHolder and
 * the presenter bind call in onBindViewHolder. The adapter registers itself with the presenter
 * when built, so the presenter can later call notifyAdapter to redraw the list. The title header
 * reads the current filters from the FilterRouting singleton to build its tag chips and to choose
 * its title text.
 */
package renteto.randstad_candidates.features.offers.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import es.randstad.empleo.R
import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.databinding.ElementHomeAlertCardBinding
import renteto.randstad_candidates.databinding.ElementHomeBusinessIdFilterBinding
import renteto.randstad_candidates.databinding.ElementHomeOfferTitleBinding
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.features.customs.OffersCardView
import renteto.randstad_candidates.model.MainHomeElementBO
import renteto.randstad_candidates.utils.routers.FilterRouting

class MainHomeOfferListAdapter(private var mainHomePresenter: MainHomeNewContract.Presenter) : RecyclerView.Adapter<MainHomeOfferListAdapter.MainHomeOfferListAdapterViewHolder>(), MainHomeNewContract.Adapter {
    init {
        // Registration happens at construction, before any item is requested, so the presenter
        // already holds this adapter when its data arrives and it calls notifyAdapter.
        mainHomePresenter.onBindHomeOfferListAdapter(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHomeOfferListAdapterViewHolder {
        // The view type is itself a layout id, so it can be inflated directly; only the fallback
        // offer-card holder uses this view, while the other three branches inflate through their
        // bindings.
        val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any layout id not listed here falls to the offer-card holder, whose constructor looks up
        // offer_card_view and elementOfferUserFavorite, so that layout must contain both ids.
        return when (viewType) {
            R.layout.element_home_alert_card -> MainHomeOfferAlertCardAdapterViewHolder(ElementHomeAlertCardBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false),
                mainHomePresenter)
            R.layout.element_home_business_id_filter -> MainHomeOfferBusinessIdFilterAdapterViewHolder(ElementHomeBusinessIdFilterBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false),
                mainHomePresenter)
            R.layout.element_home_offer_title -> MainHomeOfferTitleListAdapterViewHolder(ElementHomeOfferTitleBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false),
                mainHomePresenter)
            else -> MainHomeOfferDetailListAdapterViewHolder(view, mainHomePresenter)
        }
    }

    override fun onBindViewHolder(holder: MainHomeOfferListAdapterViewHolder, position: Int) {
        // The casts below hold only because onCreateViewHolder built the matching holder class for
        // the same view type.
        when (getItemViewType(position)) {
            R.layout.element_home_alert_card -> mainHomePresenter.onBindAlertCardViewHolderAtPosition(position, holder as MainHomeOfferAlertCardAdapterViewHolder)
            R.layout.element_home_business_id_filter -> mainHomePresenter.onBindBusinessIdFilterViewHolderAtPosition(position, holder as MainHomeOfferBusinessIdFilterAdapterViewHolder)
            // A title element is bound only at position 0; a title element at any other position
            // keeps whatever its holder last showed.
            R.layout.element_home_offer_title -> if (position == 0) {
                mainHomePresenter.onBindMainHomeOfferTitleListViewHolderAtPosition(position, holder as MainHomeOfferTitleListAdapterViewHolder)
            }
            else -> mainHomePresenter.onBindMainHomeOfferDetailListViewHolderAtPosition(position, holder as MainHomeOfferDetailListAdapterViewHolder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The double-bang throws a NullPointerException if the presenter has no element, or no
        // layout id, for a position below getMainHomeOfferListCount.
        return mainHomePresenter.getElement(position)?.layoutResId!!
    }

    override fun getItemCount(): Int {
        return mainHomePresenter.getMainHomeOfferListCount()
    }

    override fun notifyAdapter() {
        // Rebinds every row, so each holder's presenter bind call runs again.
        notifyDataSetChanged()
    }

    /**
     * Common base type, so onCreateViewHolder and onBindViewHolder can handle all four holder
     * kinds as one type.
     */
    open class MainHomeOfferListAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class MainHomeOfferTitleListAdapterViewHolder(private val binding: ElementHomeOfferTitleBinding,
                                                  private var presenter: MainHomeNewContract.Presenter)
        : MainHomeOfferListAdapterViewHolder(binding.root),
        MainHomeFiltersAdapter.OnSelectedFilterListener{
        private var tagsFiltersAdapter: MainHomeFiltersAdapter
        /**
         * Set by setTagsRecycler together with empty and read when text colours are chosen.
         */
        private var stemView: Boolean = false
        private var empty: Boolean = false
        /**
         * The singleton is fetched once, when the holder is created, and its filters are read
         * again on each refresh.
         */
        private var filterRouting: FilterRouting? = FilterRouting.getInstance()

        init {
            // The tag list starts from the filters present when the holder is created, and this
            // holder listens for tag events from that adapter.
            tagsFiltersAdapter = MainHomeFiltersAdapter(getFiltersSelected(), this)
            binding.elementOfferTagRecycler.adapter = tagsFiltersAdapter
            binding.elementOfferTagRecycler.layoutManager = createLayoutManager()
            binding.elementOfferTagRecycler.addItemDecoration(createItemDecorator())
        }

        fun setOfferCount(count: Int) {
            // A count of zero hides the count label. For count 3 the plural resource is chosen by
            // quantity 3 and formatted with 3.
            binding.elementOfferCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.elementOfferTitle.text = itemView.resources.getString(getOffersTitle())
            binding.elementOfferCount.text = itemView.resources.getQuantityString(R.plurals.main_home_offer_count, count, count)
        }

        private fun getOffersTitle(): Int {

            // any yields null when filterRouting or its filter list is null, which is why the
            // checks below compare with true.
            val existJobType = filterRouting?.filters?.any {
                it.filterType == OfferFilterTypes.JOBTYPE.code
            }
            val existLocation = filterRouting?.filters?.any {
                it.filterType == OfferFilterTypes.PROVINCE.code
            }
            // The first match wins: edited filters, then a job type filter, then a province
            // filter. With JOBTYPE and PROVINCE filters both present and wereFiltersEdited false,
            // the job type title is used.
            return when {
                filterRouting?.wereFiltersEdited == true -> R.string.main_home_element_offer_title_keyword_filtered
                existJobType == true -> R.string.main_home_element_offer_title_jobtype
                existLocation == true -> R.string.main_home_element_offer_title_location
                else -> R.string.main_home_element_offer_title_all_offers
            }
        }

        private fun setStemFilterColors() {
            // The count is white on a non-empty stem view and randstadBlue otherwise; the title is
            // randstadBlue or randstadNavy under the same rule.
            setTextColor(binding.elementOfferCount, R.color.white, R.color.randstadBlue)
            setTextColor(binding.elementOfferTitle, R.color.randstadBlue, R.color.randstadNavy)
        }

        // The stem colour is used only for a non-empty stem view
        private fun setTextColor(view: CustomTextView, stemColor: Int, otherColor: Int) {
            view.setTextColor(ContextCompat.getColor(itemView.context, if (!empty && stemView) stemColor else otherColor))
        }

        fun setTagsRecycler(stemView: Boolean, empty: Boolean) {
            // The flags are stored before setStemFilterColors runs, because setTextColor reads
            // them to pick each colour.
            this.stemView = stemView
            this.empty = empty
            (binding.elementOfferTagRecycler.adapter as MainHomeFiltersAdapter).setFilterList(getFiltersSelected())
            setStemFilterColors()
        }

        override fun onRefreshFilterType(type: String) {
            // All tag views are recycled first, then the presenter updates the filter button state
            // and runs offerSearch with 0.
            binding.elementOfferTagRecycler.layoutManager?.removeAndRecycleAllViews(binding.elementOfferTagRecycler.Recycler())
            presenter.setFilterButtonState()
            presenter.offerSearch(0)
        }

        override fun deleteElements() {
            // Clears the tag views only; no search is started.
            binding.elementOfferTagRecycler.layoutManager?.removeAndRecycleAllViews(binding.elementOfferTagRecycler.Recycler())
        }

        private fun getFiltersSelected(): MutableList<FilterTypes> {
            // A new list is built on each call. Filters whose code matches no OfferFilterTypes
            // entry are skipped, and a value that is not an integer becomes -1, so "12" gives 12
            // and "abc" gives -1.
            val mainHomeFilterBOList: ArrayList<FilterTypes> = arrayListOf()
            filterRouting?.filters?.forEach { mainHomeFilter ->
              OfferFilterTypes.getFilterTypeByCode(mainHomeFilter.filterType)?.let {
                  if (isVisibleFilter(it)) {
                      mainHomeFilterBOList.add(FilterTypes(it, mainHomeFilter.value.toIntOrNull() ?: -1, mainHomeFilter.name))
                  }
              }
            }
            return mainHomeFilterBOList
        }

        private fun isVisibleFilter(offerFilterType: OfferFilterTypes): Boolean {
            // Salary-type and business-id filters never appear as tags here.
            return offerFilterType != OfferFilterTypes.SALARY_TYPE_ID && offerFilterType != OfferFilterTypes.BUSINESS_ID
        }

        private fun createLayoutManager(): RecyclerView.LayoutManager {
            // Tags run in rows from left to right and wrap onto new lines when a row is full.
            val layoutManager = FlexboxLayoutManager(itemView.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.alignItems = AlignItems.FLEX_START
            return layoutManager
        }

        private fun createItemDecorator(): RecyclerView.ItemDecoration {
            // When the tag drawable cannot be loaded, the decoration keeps its default divider
            // drawable.
            val itemDecorator = DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(itemView.context, R.drawable.item_decorator_randstad_tag)?.let { drawable ->
          itemDecorator.setDrawable(
              drawable
          )
      }
            return itemDecorator
        }
    }

    /**
     * Offer card holder. Only the two-argument constructor sets the lateinit fields, so a holder
     * made with the one-argument constructor throws UninitializedPropertyAccessException when any
     * of them is read.
     */
    class MainHomeOfferDetailListAdapterViewHolder : MainHomeOfferListAdapterViewHolder {
        lateinit var presenter: MainHomeNewContract.Presenter
        lateinit var offerCardView: OffersCardView
        lateinit var mainHomeElement: MainHomeElementBO
        lateinit var offerFavorite: ImageView

        constructor(itemView: View) : super(itemView)

        constructor(itemView: View, presenter: MainHomeNewContract.Presenter) : this(itemView) {
            this.presenter = presenter
            this.offerCardView = itemView.findViewById(R.id.offer_card_view)
            // mainHomeElement is read at click time, so setMainHomeElement must have run before
            // the first click, or the lateinit access throws.
            this.offerCardView.setOnClickListener { presenter.onClickOffer(mainHomeElement) }
            this.offerFavorite = itemView.findViewById(R.id.elementOfferUserFavorite)
            this.offerFavorite.setOnClickListener {
                // A click is ignored when the element has no offerDto. Otherwise the presenter
                // gets this holder and its current layout position.
                val offerDto = mainHomeElement.offerDto
                if (offerDto != null) {
                    presenter.processFavoriteClick(offerDto, this, this.layoutPosition)
                }
            }
        }

        fun playVibration() {
            // Forwards to the card view, so the presenter can act on this holder after a favourite
            // click.
            this.offerCardView.playVibration()
        }

        fun launchAnimation(animated: Boolean) {
            this.offerCardView.launchAnimation(animated)
        }

        fun setMainHomeElement(mainHomeElement: MainHomeElementBO, stemView: Boolean) {
            // The element is stored even when offerDto is null; in that case the card is not
            // refreshed and keeps its previous content.
            this.mainHomeElement = mainHomeElement
            mainHomeElement.offerDto?.let {
                this.offerCardView.setCardView(it, stemView)
            }
        }
    }

    /**
     * Alert card holder: a tap anywhere on the card calls presenter.onAlertCardClicked, and
     * setStemColors switches its colour scheme.
     */
    class MainHomeOfferAlertCardAdapterViewHolder : MainHomeOfferListAdapterViewHolder {

        lateinit var presenter: MainHomeNewContract.Presenter
        private val binding: ElementHomeAlertCardBinding

        constructor(binding: ElementHomeAlertCardBinding) : super(binding.root) {
            this.binding = binding
        }

        constructor(binding: ElementHomeAlertCardBinding, presenter: MainHomeNewContract.Presenter) : this(binding) {
            this.presenter = presenter
            binding.root.setOnClickListener { presenter.onAlertCardClicked() }
        }

        fun setStemColors(stemView: Boolean) {
            // With stemView true the card is white, with an orange icon and navy title and button
            // text; with it false the card is navy, with a white icon and white text. The body
            // colour is the same in both cases.
            binding.elementHomeAlertCardImage.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    if (stemView) R.drawable.ic_speaker_orange else R.drawable.ic_speaker_white_right))
            binding.elementHomeAlertCardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, if (stemView) R.color.white else R.color.randstadNavy))
            binding.elementHomeAlertCardTitle.setTextColor(ContextCompat.getColor(itemView.context, if (stemView) R.color.randstadNavy else R.color.white))
            binding.elementHomeAlertCardBody.setTextColor(ContextCompat.getColor(itemView.context, R.color.randstadNavyTransparency4))
            binding.elementHomeAlertCardButton.setTextColor(ContextCompat.getColor(itemView.context, if (stemView) R.color.randstadNavy else R.color.white))
        }
    }

    /**
     * Business-id filter card holder: a tap on the card calls presenter.onBusinessCardClicked, and
     * setBusinessIdFilterEnabled restyles it.
     */
    class MainHomeOfferBusinessIdFilterAdapterViewHolder : MainHomeOfferListAdapterViewHolder {

        private val binding: ElementHomeBusinessIdFilterBinding
        lateinit var presenter: MainHomeNewContract.Presenter

        constructor(binding: ElementHomeBusinessIdFilterBinding) : super(binding.root) {
            this.binding = binding
        }

        constructor(binding: ElementHomeBusinessIdFilterBinding, presenter: MainHomeNewContract.Presenter) : this(binding) {
            this.presenter = presenter
            binding.root.setOnClickListener { presenter.onBusinessCardClicked() }
        }

        fun setBusinessIdFilterEnabled(enabled: Boolean) {
            // With enabled true the card is white, with the white stem image, dark blue text and
            // the enabled body string; with it false the card is randstadBlue00, with the blue
            // stem image, white title and button text, and the disabled string. Each setter reads
            // only the flag, so their order does not matter.
            binding.elementHomeBusinessIdFilterCardView.setCardBackgroundColor(getBackgroundColor(enabled))
            setBodyText(enabled)
            setTextColor(enabled)
            setBackgroundImage(enabled)
        }

        private fun setBackgroundImage(enabled: Boolean) {
            binding.elementHomeBusinessIdFilterImage.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                    if (enabled) R.drawable.stem_white_background else R.drawable.stem_blue_background))
        }

        private fun getBackgroundColor(enabled: Boolean): Int {
            return ContextCompat.getColor(itemView.context, if (enabled) R.color.white else R.color.randstadBlue00)
        }

        private fun setTextColor(enabled: Boolean) {
            binding.elementHomeBusinessIdFilterTitleText.setTextColor(getTextColor(enabled))
            binding.elementHomeBusinessIdFilterBodyText.setTextColor(getBodyTextColor(enabled))
            binding.elementHomeBusinessIdFilterButton.setTextColor(getButtonTextColor(enabled))
        }

        private fun getButtonTextColor(enabled: Boolean): Int {
            return ContextCompat.getColor(itemView.context, if (enabled) R.color.randstadBlue00 else R.color.white)
        }

        private fun getBodyTextColor(enabled: Boolean): Int {
            return ContextCompat.getColor(itemView.context, if (enabled) R.color.randstadDarkBlue50 else R.color.randstadWhite60)
        }

        private fun getTextColor(enabled: Boolean): Int {
            return ContextCompat.getColor(itemView.context, if (enabled) R.color.randstadDarkBlue00 else R.color.white)
        }

        private fun setBodyText(enabled: Boolean) {
            binding.elementHomeBusinessIdFilterBodyText.setText(if (enabled) R.string.main_home_business_id_filter_enabled else R.string.main_home_business_id_filter_disabled)
        }
    }
}
