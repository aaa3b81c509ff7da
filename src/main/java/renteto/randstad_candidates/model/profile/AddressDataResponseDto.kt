/*
 * Holds a candidate's postal address as parsed by Gson, passes it between Android components as a
 * Parcelable, and derives a display string and a request object from it. getFullFormattedAddress
 * builds the display text from two private builders: getFullStreetAddress for the street part and
 * getCityProvinceAndCountryAddress for the locality part. Both builders read the `description` of
 * each KeyValueDto field, while toRequestDto sends their `id` instead. The Parcel constructor and
 * writeToParcel must keep the same field order and the same 0/1 presence flag before each nullable
 * KeyValueDto.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.utils.UtilsString

class AddressDataResponseDto(
    @SerializedName("roadType")
    var roadType: KeyValueDto?,
    @SerializedName("firstAddressLine")
    var firstAddressLine: String?,
    @SerializedName("secondAddressLine")
    var secondAddressLine: String?,
    @SerializedName("number")
    var number: String?,
    @SerializedName("zipCode")
    var zipCode: String?,
    @SerializedName("province")
    var province: KeyValueDto?,
    @SerializedName("city")
    var city: KeyValueDto?,
    @SerializedName("addressCountry")
    var country: KeyValueDto?
) : Parcelable {

    /**
     * Only firstAddressLine is checked, so an address that has a city or zip code but a null or ""
     * first line still counts as empty.
     */
    fun isAddressEmpty(): Boolean = firstAddressLine.isNullOrEmpty()

    companion object {

        // @JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
        // mechanism looks up to rebuild instances.
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDataResponseDto> = object : Parcelable.Creator<AddressDataResponseDto> {
            override fun createFromParcel(source: Parcel): AddressDataResponseDto = AddressDataResponseDto(source)
            override fun newArray(size: Int): Array<AddressDataResponseDto?> = arrayOfNulls(size)
        }

        // Builds the street part in the order road type, first line, number, then second line. The
        // whole chain runs inside roadType?.let, so a null roadType or a null description yields
        // null even when firstAddressLine and number are set.
        private fun getFullStreetAddress(addressDto: AddressDataResponseDto): String? {
            val roadType = addressDto.roadType?.description
            val firstAddressLine = addressDto.firstAddressLine
            val number = addressDto.number

            val firstAddressLineWithRoadType = roadType?.let {
                // The number is only passed on when this first call returns non-null, because of
                // the ?.let that follows.
                UtilsString.concatIfNotNull(firstPart = roadType, secondPart = firstAddressLine, separator = " ")
                    ?.let { roadAndFirstLine ->
                        UtilsString.concatIfNotNull(
                            firstPart = roadAndFirstLine,
                            secondPart = number,
                            separator = ", "
                        )
                    }
            }

            var fullAddress = firstAddressLineWithRoadType
            val secondAddressLine = addressDto.secondAddressLine

            // The second line is added only when both it and the road-type part are non-empty. A
            // second line on its own is dropped and fullAddress stays as the road-type part.
            if (!secondAddressLine.isNullOrEmpty() && !firstAddressLineWithRoadType.isNullOrEmpty()) {
                fullAddress = UtilsString.concatIfNotNull(
                    firstPart = firstAddressLineWithRoadType, secondPart = secondAddressLine, separator = " "
                )
            }

            return fullAddress
        }

        // Builds the locality part. Province and country are only used when the city description
        // is non-null; otherwise both intermediate values stay null.
        private fun getCityProvinceAndCountryAddress(addressDto: AddressDataResponseDto): String? {
            val city = addressDto.city?.description
            val province = addressDto.province?.description
            val country = addressDto.country?.description
            val zipCode = addressDto.zipCode

            // The newline separator puts the province on its own line under the city.
            val cityOrProvince =
                city?.let { UtilsString.concatIfNotNull(firstPart = city, secondPart = province, separator = "\n") }
            val cityOrProvinceWithCountry = cityOrProvince?.let {
                UtilsString.concatIfNotNull(
                    firstPart = cityOrProvince, secondPart = country, separator = ", "
                )
            }

            // A null or "" zip code returns the locality part unchanged. Otherwise the zip code
            // goes in front with " - ", even when the locality part is null.
            return if (zipCode.isNullOrEmpty()) {
                cityOrProvinceWithCountry
            } else {
                UtilsString.concatIfNotNull(
                    firstPart = zipCode, secondPart = cityOrProvinceWithCountry, separator = " - "
                )
            }
        }

        // The street part goes above the locality part, separated by a newline, when it is
        // non-empty. Otherwise the locality part is returned alone, so the result is null when
        // both parts are null.
        fun getFullFormattedAddress(addressDto: AddressDataResponseDto): String? {
            val addressCityProvinceCountry = getCityProvinceAndCountryAddress(addressDto)
            val addressFullStreet = getFullStreetAddress(addressDto)

            return if (!addressFullStreet.isNullOrEmpty()) {
                UtilsString.concatIfNotNull(
                    firstPart = addressFullStreet, secondPart = addressCityProvinceCountry, separator = "\n"
                )
            } else {
                addressCityProvinceCountry
            }
        }

        // Declared as an extension inside the companion, so callers need the companion in scope.
        // It sends ids rather than descriptions and maps missing values to "". The exception is
        // secondAddressLine, which is passed through as-is. The zip code is uppercased.
        fun AddressDataResponseDto.toRequestDto(): AddressDataRequestDto {
            return AddressDataRequestDto(
                roadType = roadType?.id ?: "",
                firstAddressLine = firstAddressLine ?: "",
                secondAddressLine = secondAddressLine,
                number = number ?: "",
                zipCode = zipCode?.uppercase() ?: "",
                country = country?.id ?: "",
                province = province?.id ?: "",
                city = city?.id ?: ""
            )
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: flag and roadType, four strings, then flag
     * and value for province, city and country. Reordering either side shifts every later field.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(source),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A plain let, rather than ?.let, also runs for null, so the null branch inside can write
        // the 0 flag.
        roadType.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        writeString(firstAddressLine)
        writeString(secondAddressLine)
        writeString(number)
        writeString(zipCode)
        province.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        city.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        country.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }
}
