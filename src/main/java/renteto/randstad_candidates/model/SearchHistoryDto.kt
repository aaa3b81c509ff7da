/*
 * Holds one saved search's filters under Gson names, orders searches newest first, and lets
 * subclasses move all its fields through a Parcel. The class is not Parcelable itself: AlertDto
 * writes its own fields, then calls writeSearchFields, and its Creator reads its own fields before
 * calling readSearchFields on the new object. The two helpers must match field by field and type
 * by type, or every later read is misaligned.
 */
package renteto.randstad_candidates.model

import android.os.Parcel

import com.google.gson.annotations.SerializedName

/**
 * A search kept in the recent-search history (and the base of an alert): its term and filters, with
 * the names shown as tags. The history is ordered by last use, newest first.
 */
open class SearchHistoryDto(
    @SerializedName("name") var name: String = "",
    @SerializedName("search") var search: String = "",
    @SerializedName("companyId") var companyId: String? = null,
    @SerializedName("companyName") var companyName: String? = null,
    @SerializedName("offerType") var offerType: String? = null,
    @SerializedName("salary") var salary: String = "",
    @SerializedName("salaryType") var salaryType: String = "",
    @SerializedName("salaryMin") var salaryMin: Int? = null,
    @SerializedName("salaryMax") var salaryMax: Int? = null,
    @SerializedName("salaryTypeId") var salaryTypeId: String? = null,
    @SerializedName("provinceId") var provinceId: String = "",
    @SerializedName("provinces") var provinces: ArrayList<String> = ArrayList(),
    @SerializedName("cityId") var cityId: String = "",
    @SerializedName("cities") var cities: ArrayList<String> = ArrayList(),
    @SerializedName("sectorId") var sectorId: String? = null,
    @SerializedName("specialityId") var specialityId: Int = 0,
    @SerializedName("sectors") var sectors: ArrayList<String> = ArrayList(),
    @SerializedName("subSpecialityId") var subSpecialityId: Int = 0,
    @SerializedName("functionalAreas") var functionalAreas: ArrayList<String> = ArrayList(),
    @SerializedName("laboralContractId") var laboralContractId: String = "",
    @SerializedName("contractTypes") var contractTypes: ArrayList<String> = ArrayList(),
    @SerializedName("yearExperienceId") var yearExperienceId: String = "",
    @SerializedName("experiences") var experiences: ArrayList<String> = ArrayList(),
    @SerializedName("jobTypeId") var jobTypeId: String = "",
    @SerializedName("jobType") var jobType: String = "",
    @SerializedName("workModalityId") var workModalityId: Int = 0,
    @SerializedName("journalTypeId") var journalTypeId: String? = null,
    @SerializedName("creationDate") var creationDate: String = "",
    @SerializedName("lastSearchDate") var lastSearchDate: String = ""
) : Comparable<SearchHistoryDto> {

    /**
     * Newest use first: by lastSearchDate, then creationDate (both "yyyy-mm-dd hh:mm:ss" strings).
     */
    override fun compareTo(other: SearchHistoryDto): Int {
        // Comparing other against this, not this against other, reverses string order so the
        // larger lastSearchDate comes first; an empty lastSearchDate is smaller than any non-empty
        // one, so such entries sort after dated ones.
        val byLastSearch = other.lastSearchDate.compareTo(lastSearchDate)
        // Only when the lastSearchDate strings are equal, including both empty, does creationDate
        // decide, again larger first; if both match the result is 0.
        return if (byLastSearch != 0) byLastSearch else other.creationDate.compareTo(creationDate)
    }

    // Writes the fields in constructor order; any field added here needs a read of the same Parcel
    // type at the same position in readSearchFields.
    protected fun writeSearchFields(parcel: Parcel) {
        parcel.writeString(name)
        parcel.writeString(search)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(offerType)
        parcel.writeString(salary)
        parcel.writeString(salaryType)
        // writeValue is used for the nullable Ints because it records a type tag, so null
        // survives; writeInt would need a non-null value.
        parcel.writeValue(salaryMin)
        parcel.writeValue(salaryMax)
        parcel.writeString(salaryTypeId)
        parcel.writeString(provinceId)
        // List fields go through writeStringList, which readSearchFields pairs with
        // createStringArrayList.
        parcel.writeStringList(provinces)
        parcel.writeString(cityId)
        parcel.writeStringList(cities)
        parcel.writeString(sectorId)
        parcel.writeInt(specialityId)
        parcel.writeStringList(sectors)
        parcel.writeInt(subSpecialityId)
        parcel.writeStringList(functionalAreas)
        parcel.writeString(laboralContractId)
        parcel.writeStringList(contractTypes)
        parcel.writeString(yearExperienceId)
        parcel.writeStringList(experiences)
        parcel.writeString(jobTypeId)
        parcel.writeString(jobType)
        parcel.writeInt(workModalityId)
        parcel.writeString(journalTypeId)
        parcel.writeString(creationDate)
        parcel.writeString(lastSearchDate)
    }

    // Overwrites the fields of this instance from the Parcel, so it must run on a freshly created
    // object, with the Parcel positioned right after any subclass fields.
    protected fun readSearchFields(parcel: Parcel) {
        // readString gives String?, so non-null String fields fall back to an empty string if the
        // Parcel held null.
        name = parcel.readString() ?: ""
        search = parcel.readString() ?: ""
        companyId = parcel.readString()
        companyName = parcel.readString()
        offerType = parcel.readString()
        salary = parcel.readString() ?: ""
        salaryType = parcel.readString() ?: ""
        // readValue returns Any?; the cast restores the Int or the null that writeValue stored.
        salaryMin = parcel.readValue(Int::class.java.classLoader) as Int?
        salaryMax = parcel.readValue(Int::class.java.classLoader) as Int?
        salaryTypeId = parcel.readString()
        provinceId = parcel.readString() ?: ""
        // createStringArrayList builds a new list; a null result becomes an empty ArrayList so the
        // non-null property holds.
        provinces = parcel.createStringArrayList() ?: ArrayList()
        cityId = parcel.readString() ?: ""
        cities = parcel.createStringArrayList() ?: ArrayList()
        sectorId = parcel.readString()
        specialityId = parcel.readInt()
        sectors = parcel.createStringArrayList() ?: ArrayList()
        subSpecialityId = parcel.readInt()
        functionalAreas = parcel.createStringArrayList() ?: ArrayList()
        laboralContractId = parcel.readString() ?: ""
        contractTypes = parcel.createStringArrayList() ?: ArrayList()
        yearExperienceId = parcel.readString() ?: ""
        experiences = parcel.createStringArrayList() ?: ArrayList()
        jobTypeId = parcel.readString() ?: ""
        jobType = parcel.readString() ?: ""
        workModalityId = parcel.readInt()
        journalTypeId = parcel.readString()
        creationDate = parcel.readString() ?: ""
        lastSearchDate = parcel.readString() ?: ""
    }
}
