/*
 * Shows an offer's detail fields in a layout whose lower section expands and collapses when the
 * button row is tapped. setView stores the offer and fills every text, and its helpers read that
 * stored offer, so it must run before them. A tap flips the section's visibility, then updates the
 * button label and arrow from the new state. Any exception while filling is caught and reported to
 * Crashlytics with the offer id and, when present, the functional area name, which leaves the view
 * partly filled.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import es.randstad.empleo.R
import java.util.Locale
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.OfferDetailInfoViewBinding
import renteto.randstad_candidates.model.OfferDetailDto

class OfferDetailInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: OfferDetailInfoViewBinding = OfferDetailInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set at the start of setView. setContractType and setWorkScheduleType read it, so calling
     * them earlier throws an uninitialized-property exception.
     */
    lateinit var offerDetailDto: OfferDetailDto

    init {
        initializeViewStyles(attrs, defStyleAttr)
        initializeListeners()
    }

    private fun initializeViewStyles(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, styleable.OfferDetailInfoView, defStyle, defStyle).recycle()
    }

    private fun initializeListeners() {
        binding.offerDetailInfoViewButtonContainer.setOnClickListener { cycleViewState() }
    }

    /**
     * Expansion must flip first because cycleButtonState reads the new visibility. Going from
     * collapsed to expanded therefore gives the less label and the up arrow.
     */
    private fun cycleViewState() {
        cycleViewExpansion()
        cycleButtonState()
    }

    private fun cycleViewExpansion() {
        binding.offerDetailInfoViewLinearLayout.visibility = if (isViewExpanded()) View.GONE else View.VISIBLE
    }

    private fun cycleButtonState() {
        binding.offerDetailInfoViewButton.text = context?.resources?.getString(
            if (isViewExpanded()) {
                R.string.offer_detail_info_view_less_button
            } else R.string.offer_detail_info_view_more_button
        )
        binding.offerDetailInfoViewButtonImage.setImageResource(if (isViewExpanded()) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
    }

    /**
     * The linear layout's visibility is the only expansion state, and both GONE and INVISIBLE
     * count as collapsed.
     */
    private fun isViewExpanded(): Boolean = binding.offerDetailInfoViewLinearLayout.visibility == View.VISIBLE

    /**
     * publishDateFormatted goes into the published-on string as given, so the caller does the
     * formatting.
     */
    fun setView(offerDetailDto: OfferDetailDto, publishDateFormatted: String) {
        try {
            this.offerDetailDto = offerDetailDto
            binding.offerDetailInfoViewPublishedOnText.text = context.getString(R.string.offer_detail_info_view_published_on, publishDateFormatted)
            setContractedViewFields(offerDetailDto)
            binding.offerDetailInfoViewSalaryText.text = offerDetailDto.salaryText
            binding.offerDetailInfoViewPositionText.text = offerDetailDto.getJobtypeText()
            binding.offerDetailInfoViewVacanciesText.text = offerDetailDto.jobNumberText
            binding.offerDetailInfoViewLocationText.text = offerDetailDto.getCityText()
            // Province and subspecialty are written only when their names are non-null. When
            // setView runs twice, a null name leaves the earlier text in place.
            offerDetailDto.province?.name?.let { binding.offerDetailInfoViewProvinceText.text = it }
            binding.offerDetailInfoViewSpecialtyText.text = offerDetailDto.sectorText
            offerDetailDto.functionalArea?.name?.let { binding.offerDetailInfoViewSubspecialtyText.text = it }
        } catch (e: Exception) {
            Firebase.crashlytics.setCustomKeys {
                key("offer_id", offerDetailDto.offerId)
                offerDetailDto.functionalArea?.name?.let { key("offer_functional_area_name", it) }
            }
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Contract type and schedule are set first. Modality and sector are then lowercased with
     * Locale.ROOT, so the result does not change with the device language.
     */
    private fun setContractedViewFields(offerDto: OfferDetailDto) {
        setContractType()
        setWorkScheduleType()
        binding.offerDetailInfoViewWorkModalityText.text = resources.getString(
            R.string.offer_detail_info_view_label_work_modality,
            offerDto.workModalityText?.lowercase(
                Locale.ROOT
            )
        )
        binding.offerDetailInfoViewCompanySectorText.text = resources.getString(
            R.string.offer_detail_info_view_label_sector,
            offerDto.sector?.name?.lowercase(
                Locale.ROOT
            )
        )
    }

    private fun setWorkScheduleType() {
        binding.offerDetailInfoViewWorkScheduleImage.visibility = offerDetailDto.isWorkScheduleDefined.setVisibilityBy()
        binding.offerDetailInfoViewWorkScheduleText.visibility = offerDetailDto.isWorkScheduleDefined.setVisibilityBy()
        binding.offerDetailInfoViewWorkScheduleText.text = resources.getString(
            R.string.offer_detail_info_view_label_schedule,
            offerDetailDto.workScheduleTypeText?.lowercase(
                Locale.ROOT
            )
        )
    }

    private fun setContractType() {
        binding.offerDetailInfoViewContractTypeImage.visibility = offerDetailDto.isContractTextDefined.setVisibilityBy()
        binding.offerDetailInfoViewContractTypeText.visibility = offerDetailDto.isContractTextDefined.setVisibilityBy()
        binding.offerDetailInfoViewContractTypeText.text = resources.getString(
            R.string.offer_detail_info_view_label_contract_type,
            offerDetailDto.contractText?.lowercase(
                Locale.ROOT
            )
        )
    }

    /**
     * Maps true to VISIBLE and false to GONE, so an undefined contract or schedule takes no layout
     * space, although its text is still set.
     */
    private fun Boolean.setVisibilityBy(): Int = if (this) View.VISIBLE else View.GONE
}
