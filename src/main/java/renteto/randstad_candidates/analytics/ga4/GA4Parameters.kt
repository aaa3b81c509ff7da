/*
 * Holds one set of optional analytics event parameters as an immutable value that can be written
 * to an Android Parcel and rebuilt from it. Every property is nullable and defaults to null, so a
 * caller passes only the parameters an event needs, by name. equals, hashCode and toString are
 * written by hand over the full property list, with the same behaviour a data class would
 * generate. writeToParcel and Creator.createFromParcel form one format: they must agree on the
 * field order and on the null-flag encoding used for the four Int properties. The companion
 * CREATOR is what the Parcel machinery uses to rebuild an instance.
 */
package renteto.randstad_candidates.analytics.ga4

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor's parameter order is part of the parcel format, because createFromParcel passes
 * its reads positionally. Inserting, removing or reordering a property means changing
 * writeToParcel, Creator, equals, hashCode, toString and getFormattedDictionary together.
 * recommendedOffer and recomendedOffer are separate properties, and so are currency and _currency.
 * Each of them is compared, hashed and parcelled on its own.
 */
class GA4Parameters(
    val location: String? = null,
    val content: String? = null,
    val destination: String? = null,
    val speciality: String? = null,
    val subspeciality: String? = null,
    val businessGroup: String? = null,
    val province: String? = null,
    val offerId: String? = null,
    val offerTitle: String? = null,
    val maxSalary: String? = null,
    val minSalary: String? = null,
    val contractType: String? = null,
    val workDay: String? = null,
    val jobTypeOffer: String? = null,
    val sqBase: String? = null,
    val sqNumber: Int? = null,
    val similarOffer: String? = null,
    val recommendedOffer: String? = null,
    val feed: String? = null,
    val searchTerm: String? = null,
    val transactionId: String? = null,
    val currency: String? = null,
    val value: Int? = null,
    val method: String? = null,
    val jobFilter: String? = null,
    val modalityFilter: String? = null,
    val descError: String? = null,
    val ofty: String? = null,
    val _afEventId: String? = null,
    val _currency: String? = null,
    val action: String? = null,
    val activeJob: String? = null,
    val businessUnit: String? = null,
    val category: String? = null,
    val contentDescription: String? = null,
    val contentName: String? = null,
    val currentAction: String? = null,
    val currentCareer: String? = null,
    val currentCategory: String? = null,
    val element: String? = null,
    val errorCategory: String? = null,
    val errorType: String? = null,
    val estimatedSalary: String? = null,
    val eventDetail: String? = null,
    val eventParam: String? = null,
    val expertise: String? = null,
    val formErrorDescription: String? = null,
    val formName: String? = null,
    val functionalArea: String? = null,
    val gafCategory: String? = null,
    val gafJobType: String? = null,
    val gafJobs: String? = null,
    val gafLocation: String? = null,
    val gafWorkableModality: String? = null,
    val jobId: String? = null,
    val jobModality: String? = null,
    val jobTitle: String? = null,
    val jobType: String? = null,
    val label: String? = null,
    val labelAction: String? = null,
    val loginSr: String? = null,
    val pageSection: String? = null,
    val pageUrl: String? = null,
    val prevScreenName: String? = null,
    val questionCounter: Int? = null,
    val recomendedOffer: String? = null,
    val resultsPageType: String? = null,
    val salaryRange: String? = null,
    val screenName: String? = null,
    val screeningQuestion: String? = null,
    val section: String? = null,
    val sector: String? = null,
    val steps: String? = null,
    val topicSection: String? = null,
    val type: String? = null,
    val typeCredentials: String? = null,
    val typeView: String? = null,
    val valueEvent: Int? = null,
    val view: String? = null,
    val workModality: String? = null
) : Parcelable {
    // Parcelable requires a static field named CREATOR on the class. Reading a GA4Parameters back
    // from a Parcel goes through this object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GA4Parameters> = Creator()
    }

    // Returning 0 declares that the parcelled contents hold no special objects such as file
    // descriptors. Every field written is a String or an Int.
    override fun describeContents(): Int {
        return 0
    }

    // Structural equality: two instances are equal when every property matches, so two objects
    // built with the same named arguments compare equal. Checks run in declaration order and stop
    // at the first mismatch. Any property added to the class must also be added here and in
    // hashCode, or equal-looking objects will hash or compare inconsistently.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips all the property checks when both references are the same
        // object.
        if (this === other) return true
        // This rejects null and foreign types. Kotlin classes are final unless marked open, so the
        // check cannot admit a subclass carrying extra state.
        if (other !is GA4Parameters) return false
        // Kotlin's != on nullable values is null-safe: two nulls count as equal, and null against
        // a value counts as unequal, so no null checks are needed.
        if (location != other.location) return false
        if (content != other.content) return false
        if (destination != other.destination) return false
        if (speciality != other.speciality) return false
        if (subspeciality != other.subspeciality) return false
        if (businessGroup != other.businessGroup) return false
        if (province != other.province) return false
        if (offerId != other.offerId) return false
        if (offerTitle != other.offerTitle) return false
        if (maxSalary != other.maxSalary) return false
        if (minSalary != other.minSalary) return false
        if (contractType != other.contractType) return false
        if (workDay != other.workDay) return false
        if (jobTypeOffer != other.jobTypeOffer) return false
        if (sqBase != other.sqBase) return false
        // sqNumber is an Int?, so != compares the numeric values rather than the boxed object
        // identity.
        if (sqNumber != other.sqNumber) return false
        if (similarOffer != other.similarOffer) return false
        if (recommendedOffer != other.recommendedOffer) return false
        if (feed != other.feed) return false
        if (searchTerm != other.searchTerm) return false
        if (transactionId != other.transactionId) return false
        if (currency != other.currency) return false
        if (value != other.value) return false
        if (method != other.method) return false
        if (jobFilter != other.jobFilter) return false
        if (modalityFilter != other.modalityFilter) return false
        if (descError != other.descError) return false
        if (ofty != other.ofty) return false
        if (_afEventId != other._afEventId) return false
        if (_currency != other._currency) return false
        if (action != other.action) return false
        if (activeJob != other.activeJob) return false
        if (businessUnit != other.businessUnit) return false
        if (category != other.category) return false
        if (contentDescription != other.contentDescription) return false
        if (contentName != other.contentName) return false
        if (currentAction != other.currentAction) return false
        if (currentCareer != other.currentCareer) return false
        if (currentCategory != other.currentCategory) return false
        if (element != other.element) return false
        if (errorCategory != other.errorCategory) return false
        if (errorType != other.errorType) return false
        if (estimatedSalary != other.estimatedSalary) return false
        if (eventDetail != other.eventDetail) return false
        if (eventParam != other.eventParam) return false
        if (expertise != other.expertise) return false
        if (formErrorDescription != other.formErrorDescription) return false
        if (formName != other.formName) return false
        if (functionalArea != other.functionalArea) return false
        if (gafCategory != other.gafCategory) return false
        if (gafJobType != other.gafJobType) return false
        if (gafJobs != other.gafJobs) return false
        if (gafLocation != other.gafLocation) return false
        if (gafWorkableModality != other.gafWorkableModality) return false
        if (jobId != other.jobId) return false
        if (jobModality != other.jobModality) return false
        if (jobTitle != other.jobTitle) return false
        if (jobType != other.jobType) return false
        if (label != other.label) return false
        if (labelAction != other.labelAction) return false
        if (loginSr != other.loginSr) return false
        if (pageSection != other.pageSection) return false
        if (pageUrl != other.pageUrl) return false
        if (prevScreenName != other.prevScreenName) return false
        if (questionCounter != other.questionCounter) return false
        if (recomendedOffer != other.recomendedOffer) return false
        if (resultsPageType != other.resultsPageType) return false
        if (salaryRange != other.salaryRange) return false
        if (screenName != other.screenName) return false
        if (screeningQuestion != other.screeningQuestion) return false
        if (section != other.section) return false
        if (sector != other.sector) return false
        if (steps != other.steps) return false
        if (topicSection != other.topicSection) return false
        if (type != other.type) return false
        if (typeCredentials != other.typeCredentials) return false
        if (typeView != other.typeView) return false
        if (valueEvent != other.valueEvent) return false
        if (view != other.view) return false
        if (workModality != other.workModality) return false

        // Reached only when every property matched.
        return true
    }

    // Folds each property's hash with the usual multiply-by-31 step, in the same order equals
    // uses, so equal objects always give equal hashes. A null property contributes 0. For example,
    // with location = "a" (hash 97) and content = "b" (hash 98), the result after the second step
    // is 31 * 97 + 98 = 3105; each later null property then only multiplies by 31. Int overflow
    // wraps silently, which is fine for a hash.
    override fun hashCode(): Int {
        // The first property seeds the result directly, so an instance with every property null
        // hashes to 0.
        var result = location?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (speciality?.hashCode() ?: 0)
        result = 31 * result + (subspeciality?.hashCode() ?: 0)
        result = 31 * result + (businessGroup?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (offerId?.hashCode() ?: 0)
        result = 31 * result + (offerTitle?.hashCode() ?: 0)
        result = 31 * result + (maxSalary?.hashCode() ?: 0)
        result = 31 * result + (minSalary?.hashCode() ?: 0)
        result = 31 * result + (contractType?.hashCode() ?: 0)
        result = 31 * result + (workDay?.hashCode() ?: 0)
        result = 31 * result + (jobTypeOffer?.hashCode() ?: 0)
        result = 31 * result + (sqBase?.hashCode() ?: 0)
        // An Int's hashCode is the value itself, so sqNumber = 5 adds 5 at this step.
        result = 31 * result + (sqNumber?.hashCode() ?: 0)
        result = 31 * result + (similarOffer?.hashCode() ?: 0)
        result = 31 * result + (recommendedOffer?.hashCode() ?: 0)
        result = 31 * result + (feed?.hashCode() ?: 0)
        result = 31 * result + (searchTerm?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (jobFilter?.hashCode() ?: 0)
        result = 31 * result + (modalityFilter?.hashCode() ?: 0)
        result = 31 * result + (descError?.hashCode() ?: 0)
        result = 31 * result + (ofty?.hashCode() ?: 0)
        result = 31 * result + (_afEventId?.hashCode() ?: 0)
        result = 31 * result + (_currency?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (activeJob?.hashCode() ?: 0)
        result = 31 * result + (businessUnit?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (contentName?.hashCode() ?: 0)
        result = 31 * result + (currentAction?.hashCode() ?: 0)
        result = 31 * result + (currentCareer?.hashCode() ?: 0)
        result = 31 * result + (currentCategory?.hashCode() ?: 0)
        result = 31 * result + (element?.hashCode() ?: 0)
        result = 31 * result + (errorCategory?.hashCode() ?: 0)
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (estimatedSalary?.hashCode() ?: 0)
        result = 31 * result + (eventDetail?.hashCode() ?: 0)
        result = 31 * result + (eventParam?.hashCode() ?: 0)
        result = 31 * result + (expertise?.hashCode() ?: 0)
        result = 31 * result + (formErrorDescription?.hashCode() ?: 0)
        result = 31 * result + (formName?.hashCode() ?: 0)
        result = 31 * result + (functionalArea?.hashCode() ?: 0)
        result = 31 * result + (gafCategory?.hashCode() ?: 0)
        result = 31 * result + (gafJobType?.hashCode() ?: 0)
        result = 31 * result + (gafJobs?.hashCode() ?: 0)
        result = 31 * result + (gafLocation?.hashCode() ?: 0)
        result = 31 * result + (gafWorkableModality?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobModality?.hashCode() ?: 0)
        result = 31 * result + (jobTitle?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (labelAction?.hashCode() ?: 0)
        result = 31 * result + (loginSr?.hashCode() ?: 0)
        result = 31 * result + (pageSection?.hashCode() ?: 0)
        result = 31 * result + (pageUrl?.hashCode() ?: 0)
        result = 31 * result + (prevScreenName?.hashCode() ?: 0)
        result = 31 * result + (questionCounter?.hashCode() ?: 0)
        result = 31 * result + (recomendedOffer?.hashCode() ?: 0)
        result = 31 * result + (resultsPageType?.hashCode() ?: 0)
        result = 31 * result + (salaryRange?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (screeningQuestion?.hashCode() ?: 0)
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (sector?.hashCode() ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + (topicSection?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeCredentials?.hashCode() ?: 0)
        result = 31 * result + (typeView?.hashCode() ?: 0)
        result = 31 * result + (valueEvent?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (workModality?.hashCode() ?: 0)

        // The value depends on every property, so an instance used as a map key or set element
        // must not be rebuilt with different values while it is stored there.
        return result

    }

    // Produces data-class-style output that lists every property as name=value in declaration
    // order. String templates render an unset property as the text null, so unset and
    // set-to-"null" look the same in the output.
    override fun toString(): String {
        return "GA4Parameters(location=$location, content=$content, destination=$destination, speciality=$speciality, " +
                "subspeciality=$subspeciality, businessGroup=$businessGroup, province=$province, offerId=$offerId, offerTitle=$offerTitle, " +
                "maxSalary=$maxSalary, minSalary=$minSalary, contractType=$contractType, workDay=$workDay, jobTypeOffer=$jobTypeOffer, " +
                "sqBase=$sqBase, sqNumber=$sqNumber, similarOffer=$similarOffer, recommendedOffer=$recommendedOffer, feed=$feed, " +
                "searchTerm=$searchTerm, transactionId=$transactionId, currency=$currency, value=$value, method=$method, " +
                "jobFilter=$jobFilter, modalityFilter=$modalityFilter, descError=$descError, ofty=$ofty, " +
                "_afEventId=${_afEventId}, _currency=${_currency}, action=${action}, activeJob=${activeJob}, businessUnit=${businessUnit}, " +
                "category=${category}, contentDescription=${contentDescription}, contentName=${contentName}, currentAction=${currentAction}, currentCareer=${currentCareer}, " +
                "currentCategory=${currentCategory}, element=${element}, errorCategory=${errorCategory}, errorType=${errorType}, estimatedSalary=${estimatedSalary}, " +
                "eventDetail=${eventDetail}, eventParam=${eventParam}, expertise=${expertise}, formErrorDescription=${formErrorDescription}, formName=${formName}, " +
                "functionalArea=${functionalArea}, gafCategory=${gafCategory}, gafJobType=${gafJobType}, gafJobs=${gafJobs}, gafLocation=${gafLocation}, " +
                "gafWorkableModality=${gafWorkableModality}, jobId=${jobId}, jobModality=${jobModality}, jobTitle=${jobTitle}, jobType=${jobType}, " +
                "label=${label}, labelAction=${labelAction}, loginSr=${loginSr}, pageSection=${pageSection}, pageUrl=${pageUrl}, " +
                "prevScreenName=${prevScreenName}, questionCounter=${questionCounter}, recomendedOffer=${recomendedOffer}, resultsPageType=${resultsPageType}, salaryRange=${salaryRange}, " +
                "screenName=${screenName}, screeningQuestion=${screeningQuestion}, section=${section}, sector=${sector}, steps=${steps}, " +
                "topicSection=${topicSection}, type=${type}, typeCredentials=${typeCredentials}, typeView=${typeView}, valueEvent=${valueEvent}, " +
                "view=${view}, workModality=${workModality})"
    }

    // Parcel data carries no field names and is read back strictly in sequence, so the order of
    // writes here must match the argument order in Creator.createFromParcel exactly. writeString
    // accepts null directly. The four Int? properties instead write a presence flag of 0 or 1,
    // followed by the value only when the flag is 1.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(location)
        out.writeString(content)
        out.writeString(destination)
        out.writeString(speciality)
        out.writeString(subspeciality)
        out.writeString(businessGroup)
        out.writeString(province)
        out.writeString(offerId)
        out.writeString(offerTitle)
        out.writeString(maxSalary)
        out.writeString(minSalary)
        out.writeString(contractType)
        out.writeString(workDay)
        out.writeString(jobTypeOffer)
        out.writeString(sqBase)
        // Encoding for sqNumber: null writes just 0, and 7 writes 1 then 7. The reader relies on
        // the flag to know whether a second int follows.
        if (sqNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The smart cast from Int? to Int is allowed because sqNumber is a val of this class
            // and was checked as non-null just above.
            out.writeInt(sqNumber)
        }
        out.writeString(similarOffer)
        out.writeString(recommendedOffer)
        out.writeString(feed)
        out.writeString(searchTerm)
        out.writeString(transactionId)
        out.writeString(currency)
        // The same flag-then-value encoding is used for value.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
        out.writeString(method)
        out.writeString(jobFilter)
        out.writeString(modalityFilter)
        out.writeString(descError)
        out.writeString(ofty)
        out.writeString(_afEventId)
        out.writeString(_currency)
        out.writeString(action)
        out.writeString(activeJob)
        out.writeString(businessUnit)
        out.writeString(category)
        out.writeString(contentDescription)
        out.writeString(contentName)
        out.writeString(currentAction)
        out.writeString(currentCareer)
        out.writeString(currentCategory)
        out.writeString(element)
        out.writeString(errorCategory)
        out.writeString(errorType)
        out.writeString(estimatedSalary)
        out.writeString(eventDetail)
        out.writeString(eventParam)
        out.writeString(expertise)
        out.writeString(formErrorDescription)
        out.writeString(formName)
        out.writeString(functionalArea)
        out.writeString(gafCategory)
        out.writeString(gafJobType)
        out.writeString(gafJobs)
        out.writeString(gafLocation)
        out.writeString(gafWorkableModality)
        out.writeString(jobId)
        out.writeString(jobModality)
        out.writeString(jobTitle)
        out.writeString(jobType)
        out.writeString(label)
        out.writeString(labelAction)
        out.writeString(loginSr)
        out.writeString(pageSection)
        out.writeString(pageUrl)
        out.writeString(prevScreenName)
        // The same flag-then-value encoding is used for questionCounter.
        if (questionCounter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(questionCounter)
        }
        out.writeString(recomendedOffer)
        out.writeString(resultsPageType)
        out.writeString(salaryRange)
        out.writeString(screenName)
        out.writeString(screeningQuestion)
        out.writeString(section)
        out.writeString(sector)
        out.writeString(steps)
        out.writeString(topicSection)
        out.writeString(type)
        out.writeString(typeCredentials)
        out.writeString(typeView)
        // The same flag-then-value encoding is used for valueEvent, the last Int property in the
        // format.
        if (valueEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(valueEvent)
        }
        out.writeString(view)
        // This is the final write; createFromParcel must consume exactly the same number and kind
        // of reads to end at the same position.
        out.writeString(workModality)
    }

    // Rebuilds instances in the exact order writeToParcel used. Kotlin evaluates function
    // arguments left to right, which keeps each positional read aligned with the matching write.
    class Creator : Parcelable.Creator<GA4Parameters> {
        /**
         * Each conditional argument first reads the presence flag and then reads the value only
         * when the flag is non-zero, mirroring the writer's 0 or 1-plus-value scheme. A mismatch
         * in order or count would shift every later field onto the wrong property.
         */
        override fun createFromParcel(parcel: Parcel) =
            GA4Parameters(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when unparcelling arrays of GA4Parameters.
         */
        override fun newArray(size: Int) = arrayOfNulls<GA4Parameters>(size)
    }
}
