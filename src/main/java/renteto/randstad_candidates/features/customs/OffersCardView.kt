/*
 * Binds one job offer into a card showing title, publisher logo, location, salary range, publish
 * date and the favorite, new and subscribed markers. setCardView stores the offer and the business
 * id filter flag, and setView then redraws everything from them. With the flag on, the card uses a
 * dark palette and the dark logo; with it off, a light one. playVibration and launchAnimation are
 * separate calls that give feedback when an offer is marked as favorite.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import es.randstad.empleo.R
import java.text.SimpleDateFormat
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.OffersCardViewBinding
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes

class OffersCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  private lateinit var offerDto: OfferDto
  /**
   * Created once per card with the pattern dd/MM/yy in the default locale, which gives a two-digit
   * day, month and year.
   */
  private var simpleDateFormat: SimpleDateFormat

  private var binding: OffersCardViewBinding = OffersCardViewBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Read by getColor and getLogoResId. Only setCardView changes it, so the colors and logo follow
   * the flag from the latest bind.
   */
  private var isBusinessIdFilterOn = false

  init {
    simpleDateFormat = SimpleDateFormat("dd/MM/yy")
    initializeViewStyles(attrs, defStyleAttr)
  }

  private fun initializeViewStyles(attrs: AttributeSet?, defStyle: Int) {
    context.obtainStyledAttributes(attrs, styleable.OffersCardView, defStyle, defStyle).recycle()
  }

  fun setCardView(offerDto: OfferDto, isBusinessIdFilterOn: Boolean) {
    this.offerDto = offerDto
    this.isBusinessIdFilterOn = isBusinessIdFilterOn
    setView()
  }

  /**
   * The three marker setters run last, in this order, and each writes the favorite icon's
   * visibility. setOfferSuscribed writes it last, so the final visibility of that icon depends
   * only on the subscribed flag.
   */
  private fun setView() {
    setCardViewBackgroundColor()
    binding.elementOfferPublisher.setImageResource(getLogoResId())
    setOfferTitle()
    setLocation()
    setSalaryRange()
    setPublishedDate()
    setFavoriteOffer(offerDto.isIsUserFavorite)
    setNewOffer(offerDto.isNewOffer)
    setOfferSuscribed(offerDto.isIsUserSubscribed)
  }

  private fun setPublishedDate() {
    binding.elementOfferPublishedDate.text = getPublishDate(offerDto)
    binding.elementOfferPublishedDate.setTextColor(getSecondaryTextColor())
  }

  private fun setSalaryRange() {
    binding.elementOfferSalaryRange.text = getSalaryRange(offerDto)
    binding.elementOfferSalaryRange.setTextColor(getSecondaryTextColor())
  }

  private fun setLocation() {
    binding.elementOfferLocation.text = getOfferItemLocation(offerDto)
    binding.elementOfferLocation.setTextColor(getSecondaryTextColor())
  }

  /**
   * With the filter on, secondary text is randstadWhite50 over the dark card; with it off,
   * randstadDarkBlue50 over white.
   */
  @ColorInt
  private fun getSecondaryTextColor() = getColor(R.color.randstadWhite50, R.color.randstadDarkBlue50)

  private fun setCardViewBackgroundColor(){
    binding.offerCardView.setCardBackgroundColor(getColor(R.color.randstadDarkBlue90, R.color.white))
  }

  private fun setOfferTitle(){
    binding.elementOfferTitle.text = this.offerDto.title
    binding.elementOfferTitle.setTextColor(getColor(R.color.white, R.color.randstadNavy))
  }

  // Resolves onColor while the business id filter is active, offColor otherwise
  @ColorInt
  private fun getColor(onColor : Int, offColor : Int) =
      ContextCompat.getColor(context, if(isBusinessIdFilterOn) onColor else offColor)

  /**
   * Both branches look up the same BusinessIdTypes entry by publicationCompanyId and differ only
   * in taking the dark or the regular logo.
   */
  @DrawableRes
  private fun getLogoResId() = if(isBusinessIdFilterOn) BusinessIdTypes.get(offerDto.publicationCompanyId).darkLogoResId
  else BusinessIdTypes.get(offerDto.publicationCompanyId).logoResId

  private fun setOfferSuscribed(isOfferSuscribed: Boolean) {
    binding.elementOfferUserFavorite.visibility = if (isOfferSuscribed) View.GONE else View.VISIBLE
    binding.elementOfferUserSubscribed.visibility = if (isOfferSuscribed) View.VISIBLE else View.GONE
  }

  private fun setNewOffer(newOffer: Boolean) {
    binding.elementOfferUserFavorite.visibility = if (newOffer) View.GONE else View.VISIBLE
    binding.elementOfferNewAlert.visibility = if (newOffer) View.VISIBLE else View.GONE
  }

  private fun setFavoriteOffer(isFavoriteOffer: Boolean) {
    binding.elementOfferUserFavorite.visibility = View.VISIBLE
    binding.elementOfferUserFavorite.setImageResource(if (isFavoriteOffer) R.drawable.offer_saved_icon else R.drawable.offer_save_icon)
  }

  /**
   * When both Utils checks pass, the result is "city - province". When only one passes, it is just
   * that name. When neither object exists or neither check passes, the result is null.
   */
  private fun getOfferItemLocation(offer: OfferDto): String? =
    when {
      offer.province != null || offer.city != null -> when {
        Utils.isProvinceOk(offer) && Utils.isCityOk(offer) -> "${offer.city.name} - ${offer.province.name}"
        Utils.isCityOk(offer) && !Utils.isProvinceOk(offer) -> offer.city.name
        Utils.isProvinceOk(offer) && !Utils.isCityOk(offer) -> offer.province.name
        !Utils.isProvinceOk(offer) && Utils.isCityOk(offer) -> null
        else -> null
      }
      else -> null
    }

  /**
   * A missing salary defaults to 0f and a missing salary type to an empty string before
   * UtilsString builds the text.
   */
  private fun getSalaryRange(offer: OfferDto) =
    UtilsString.getOfferStringFormatted(offer.minSalary ?: 0f, offer.maxSalary ?: 0f, offer.salarayTypeName?.lowercase() ?: "")

  /**
   * The localized label is followed directly by the formatted date, with no separator added here.
   */
  private fun getPublishDate(offer: OfferDto) = resources.getString(R.string.offerSearchListPublishedDate) + simpleDateFormat.format(offer.date)

  fun playVibration(){
    val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // The pattern alternates wait and vibrate durations in milliseconds and starts with no delay.
    // The -1 plays it once without repeating.
    vibrator.vibrate(longArrayOf(0, 20, 200, 60, 40, 20, 100, 40, 20), -1)
  }

  /**
   * A true argument hides both the favorite icon and the animation. A false argument shows both
   * and starts the animation.
   */
  fun launchAnimation(isFavorite : Boolean) {
    binding.elementOfferUserFavorite.visibility = if(isFavorite) GONE else VISIBLE
    binding.offerFavoriteAnimation.visibility = if(isFavorite) GONE else VISIBLE
    if(!isFavorite) binding.offerFavoriteAnimation.playAnimation()
  }
}
