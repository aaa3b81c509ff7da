/*
 * Carries one device registration as read-only properties, mapped by Gson from the named JSON keys
 * and passable through a Parcel.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so every value must be supplied; deviceId is a Float and
 * webAccountId a String here.
 */
@Parcelize
data class CandidateDevice(@SerializedName("deviceId") val deviceId:Float,
                           @SerializedName("WebAccountId")val webAccountId:String,
                           @SerializedName("deviceToken")val deviceToken:String,
                           @SerializedName("deviceTypeId")val deviceTypeId:Int,
                           @SerializedName("model_version") val modelVersion:String): Parcelable
