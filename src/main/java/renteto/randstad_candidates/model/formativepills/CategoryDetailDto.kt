/*
 * Bundles an optional CategoryDto with lists of ResourcesDto and CoursesDto, filled from the JSON
 * keys category, resources and courses. It parcels them by calling each nested object's own
 * writeToParcel and CREATOR. The layout is a presence flag and then the category, a count and then
 * the resources, and a count and then the courses. Reading must walk that layout in the same order
 * because nothing marks where one nested object ends.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryDetailDto(
    @SerializedName("category")
    val category: CategoryDto? = null,
    @SerializedName("resources")
    val resources: ArrayList<ResourcesDto> = ArrayList(),
    @SerializedName("courses")
    val courses: ArrayList<CoursesDto> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means no category follows, and 1 means the category's fields come next.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(resources.size)
        for (resources in resources) {
            resources.writeToParcel(parcel, flags)
        }
        parcel.writeInt(courses.size)
        for (course in courses) {
            course.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryDetailDto> {
        override fun createFromParcel(parcel: Parcel): CategoryDetailDto {
            var categoryDto : CategoryDto? = null
            val size: Int = parcel.readInt()
            // Any non-zero flag counts as present. For example, no category, two resources and no
            // courses reads as 0, then 2 followed by two resource blocks, then 0.
            if (size != 0){
                categoryDto = CategoryDto.CREATOR.createFromParcel(parcel)
            } else {
                categoryDto = null
            }

            val lengthResources: Int = parcel.readInt()
            val resources = ArrayList<ResourcesDto>(lengthResources)
            for (item in 0 until lengthResources) {
                resources.add(ResourcesDto.CREATOR.createFromParcel(parcel))
            }

            val lengthCourses = parcel.readInt()
            val courses = ArrayList<CoursesDto>(lengthCourses)
            for (item2 in 0 until lengthCourses) {
                courses.add(CoursesDto.CREATOR.createFromParcel(parcel))

            }
            return CategoryDetailDto(categoryDto,resources,courses)
        }

        override fun newArray(size: Int): Array<CategoryDetailDto?> = arrayOfNulls(size)
    }
}
