/*
 * Carries a worker's assigned job type between Gson-mapped JSON and Android parcels. Under the
 * no-argument constructor the nullable fields start as null. The Int getters turn null into 0, and
 * writeToParcel does the same, so a null id or source comes back from a parcel as 0. Reading and
 * writing go through the same four fields in the same order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JobTypeAssignedDto():Parcelable {

    @SerializedName("jobTypeId")
    var jobTypeId: Int? = null

    @SerializedName("workerId")
    var workerId: Int? = null

    @SerializedName("source")
    var source: Int? = null

    @SerializedName("jobTypeName")
    var jobTypeName: String? = null

    constructor(jobTypeId: Int, workerId: Int, source: Int, jobTypeName: String?) : this() {
        this.jobTypeId = jobTypeId
        this.workerId = workerId
        this.source = source
        this.jobTypeName = jobTypeName
    }

    /**
     * Rebuilds an instance by reading the fields in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    fun getJobTypeId(): Int {
        return jobTypeId?:0
    }

    fun setJobTypeId(jobTypeId: Int) {
        this.jobTypeId = jobTypeId
    }

    fun getWorkerId(): Int {
        return workerId?:0
    }

    fun setWorkerId(workerId: Int) {
        this.workerId = workerId
    }

    fun getSource(): Int {
        return source?:0
    }

    fun setSource(source: Int) {
        this.source = source
    }

    /**
     * Writes three ints and then a nullable string. For example, a null source is written as 0, so
     * the copy read back has source 0 rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jobTypeId?:0)
        dest.writeInt(workerId?:0)
        dest.writeInt(source?:0)
        dest.writeString(jobTypeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    private fun readFromParcel(parcel: Parcel) {
        jobTypeId = parcel.readInt()
        workerId = parcel.readInt()
        source = parcel.readInt()
        jobTypeName = parcel.readString()
    }

    companion object {
        val CREATOR: Parcelable.Creator<JobTypeAssignedDto> = object : Parcelable.Creator<JobTypeAssignedDto> {
            override fun createFromParcel(parcel: Parcel): JobTypeAssignedDto {
                return JobTypeAssignedDto(parcel)
            }

            override fun newArray(size: Int): Array<JobTypeAssignedDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
