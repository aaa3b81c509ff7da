/*
 * Represents one profile setting: an int type, an optional SettingsType, and a description and
 * value mapped from JSON. It can be parcelled as type, a flag-prefixed enum name, description and
 * value, and CREATOR reads them back in that order. The companion also maps a setting's type to
 * the string resource used as its title.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import es.randstad.empleo.R

import renteto.randstad_candidates.utils.enumerables.SettingsType

class SettingBO (
        var type: Int = 0,
        var settingsType: SettingsType? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("value")
        var value: String? = null
): Parcelable  {

    /**
     * Both secondary constructors leave type at 0. This one also leaves description and value
     * null.
     */
    constructor(settingsType: SettingsType?) : this(0, settingsType)

    constructor(description: String?, value: String?, settingsType: SettingsType?) : this(0, settingsType, description, value)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingBO> = object : Parcelable.Creator<SettingBO> {
            override fun createFromParcel(parcel: Parcel): SettingBO = with(parcel) {
                SettingBO(
                        type = readInt(),
                        settingsType = run { when (readInt()) { 0 -> null else -> { SettingsType.valueOf(readString()!!) } } },
                        description = readString(),
                        value = readString()

                )
            }
            override fun newArray(size: Int): Array<SettingBO?> = arrayOfNulls(size)
        }

        // KEY, PHONE and EMAIL map to their own "changed_sol" strings. Any other type, including
        // null, falls back to the plain email-changed string.
        fun SettingBO.getSolChangeTitle(): Int = when (settingsType) {
            SettingsType.KEY -> R.string.profile_settings_key_changed_sol
            SettingsType.PHONE -> R.string.profile_settings_phone_changed_sol
            SettingsType.EMAIL -> R.string.profile_settings_email_changed_sol
            else -> R.string.profile_settings_email_changed
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(type)
        when (settingsType) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // Writing the name rather than the ordinal means reordering SettingsType constants
                // does not affect parcelled data.
                settingsType.let { settingsType -> writeString(settingsType!!.name) }
            }
        }
        writeString(description)
        writeString(value)
    }
}
