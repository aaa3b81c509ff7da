/*
 * Converts between a JSON configuration object and SdkConfigResponse using Moshi, covering the 35
 * keys listed in options. fromJson reads keys in any order into local variables and records in two
 * bitmasks which properties that have defaults actually arrived. It then either calls the primary
 * constructor directly or calls a defaults constructor that it finds by reflection and caches in
 * constructorRef. The eleven properties at option indices 0 to 10 are required and throw when
 * absent, while the other 24 fall back to the declared defaults. toJson writes every property back
 * under the same keys, and both directions share the five per-type adapters.
 */
package com.zalbetia.dxa.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the five value adapters once during construction; the
 * adapter keeps no reference to it afterwards.
 */
class SdkConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkConfigResponse>() {
  /**
   * Each key's position in this list is the branch number that selectName returns in fromJson.
   * Inserting, removing or reordering a key therefore shifts every later branch and the mask bit
   * it clears. These are the JSON names, which differ from the Kotlin property names; for example,
   * da_ipHandling maps to daIpHandling.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("da_ipHandling",
      "da_sessCookieFlags", "da_leadCookieFlags", "analysisSessFlags", "analysisLeadFlags",
      "replaySessFlags", "replayLeadFlags", "da_experienceDataSampleMethod",
      "da_analysisDataSampleMethod", "da_replayDataSampleMethod", "dst_bufferDuration",
      "dst_disableScreenTracking", "dst_screenMasking", "vs_imageQuality", "vs_videoQuality",
      "vs_screenMaxDuration", "vs_screenshotMaxCount", "da_sessionTimeout", "m_maskingColor",
      "m_maskPadding", "da_showLocalLogs", "da_allowLogs", "vc_blockedAndroidSDKVersions",
      "vc_blockedAndroidAppVersions", "msc_keepVideoData", "msc_maxMemoryUsage", "msc_maxCPUUsage",
      "msc_useRealmKey", "msc_enableAnalytics", "msc_overrideUserConfigs",
      "vc_blockedFlutterSDKVersions", "vc_blockedFlutterAppVersions",
      "vc_blockedReactNativeSDKVersions", "vc_blockedReactNativeAppVersions",
      "msc_allowBridgeCommunication")

  /**
   * A single Int adapter serves every Int property in both directions. The trailing name is only
   * context that Moshi uses when it describes a failed lookup; it is not a JSON key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "daIpHandling")

  /**
   * Shared by the nine Long properties: the six cookie, analysis and replay flag values and the
   * three sample-method values.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "daSessCookieFlags")

  /**
   * Built from a parameterized MutableList<String> type so that Moshi returns a list-of-strings
   * adapter, which all eight list properties share.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "dstDisableScreenTracking")

  /**
   * Used for the two String properties, m_maskingColor and msc_useRealmKey.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mMaskingColor")

  /**
   * Used for all six Boolean properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "daShowLocalLogs")

  @Volatile
  private var constructorRef: Constructor<SdkConfigResponse>? = null

  /**
   * Reads one JSON object in a single pass. Keys may come in any order, unknown keys are skipped,
   * and a key that appears twice keeps its last value. An explicit JSON null for any known key
   * throws unexpectedNull at once, even for properties that have defaults, so null never means
   * "use the default".
   */
  override fun fromJson(reader: JsonReader): SdkConfigResponse {
    // Required properties start as null so that, after the loop, a missing key can be told apart
    // from a value that was read.
    var daIpHandling: Int? = null
    var daSessCookieFlags: Long? = null
    var daLeadCookieFlags: Long? = null
    var analysisSessFlags: Long? = null
    var analysisLeadFlags: Long? = null
    var replaySessFlags: Long? = null
    var replayLeadFlags: Long? = null
    var daExperienceDataSampleMethod: Long? = null
    var daAnalysisDataSampleMethod: Long? = null
    var daReplayDataSampleMethod: Long? = null
    var dstBufferDuration: Int? = null
    var dstDisableScreenTracking: List<String>? = null
    var dstScreenMasking: List<String>? = null
    // Defaultable primitives start at 0 or false only as placeholders. When their key is absent,
    // their mask bit stays set and the defaults constructor replaces the placeholder with the
    // declared default.
    var vsImageQuality: Int = 0
    var vsVideoQuality: Int = 0
    var vsScreenMaxDuration: Int = 0
    var vsScreenshotMaxCount: Int = 0
    var daSessionTimeout: Int = 0
    var mMaskingColor: String? = null
    var mMaskPadding: Int = 0
    var daShowLocalLogs: Boolean = false
    var daAllowLogs: Boolean = false
    var vcBlockedAndroidSDKVersions: List<String>? = null
    var vcBlockedAndroidAppVersions: List<String>? = null
    var mscKeepVideoData: Boolean = false
    var mscMaxMemoryUsage: Int = 0
    var mscMaxCPUUsage: Int = 0
    var mscUseRealmKey: String? = null
    var mscEnableAnalytics: Boolean = false
    var mscOverrideUserConfigs: Boolean = false
    var vcBlockedFlutterSDKVersions: List<String>? = null
    var vcBlockedFlutterAppVersions: List<String>? = null
    var vcBlockedReactNativeSDKVersions: List<String>? = null
    var vcBlockedReactNativeAppVersions: List<String>? = null
    var mscAllowBridgeCommunication: Boolean = false
    // Every bit starts set, meaning "use the default". Option indices 11 to 31 own bit i of mask0,
    // indices 32 to 34 own bits 0 to 2 of mask1, and a successful read clears the owning bit. Bits
    // 0 to 10 of mask0 line up with the required properties and are never cleared here.
    var mask0 = -1
    var mask1 = -1
    // Throws if the next token is not the start of an object. That leaves the loop below reading
    // only name/value pairs of this one object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested arrays or objects, must be
          // consumed so that the loop stays aligned on the next key.
          reader.skipValue()
        }
        // Required values set only their local and no mask bit; whether they are present is
        // checked after the loop by the null test that guards each constructor argument.
        0 -> {
          daIpHandling = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daIpHandling",
              "da_ipHandling", reader)
        }
        1 -> {
          daSessCookieFlags = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "daSessCookieFlags", "da_sessCookieFlags", reader)
        }
        2 -> {
          daLeadCookieFlags = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "daLeadCookieFlags", "da_leadCookieFlags", reader)
        }
        3 -> {
          analysisSessFlags = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "analysisSessFlags", "analysisSessFlags", reader)
        }
        4 -> {
          analysisLeadFlags = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "analysisLeadFlags", "analysisLeadFlags", reader)
        }
        5 -> {
          replaySessFlags = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "replaySessFlags", "replaySessFlags", reader)
        }
        6 -> {
          replayLeadFlags = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "replayLeadFlags", "replayLeadFlags", reader)
        }
        7 -> {
          // Sample-method values go through the Long adapter like the flag fields, so a JSON
          // number outside the Int range is still accepted here.
          daExperienceDataSampleMethod = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "daExperienceDataSampleMethod", "da_experienceDataSampleMethod", reader)
        }
        8 -> {
          daAnalysisDataSampleMethod = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "daAnalysisDataSampleMethod", "da_analysisDataSampleMethod", reader)
        }
        9 -> {
          daReplayDataSampleMethod = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "daReplayDataSampleMethod", "da_replayDataSampleMethod", reader)
        }
        10 -> {
          // dst_bufferDuration is the last required key, at index 10. From index 11 on, every
          // branch also clears a mask bit.
          dstBufferDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "dstBufferDuration", "dst_bufferDuration", reader)
        }
        11 -> {
          dstDisableScreenTracking = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dstDisableScreenTracking", "dst_disableScreenTracking",
                  reader)
          // 0xfffff7ff has only bit 11 cleared, matching option index 11. Each later branch up to
          // index 31 clears the bit equal to its own index.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          dstScreenMasking = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "dstScreenMasking", "dst_screenMasking", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          vsImageQuality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vsImageQuality",
              "vs_imageQuality", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          vsVideoQuality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vsVideoQuality",
              "vs_videoQuality", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          vsScreenMaxDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "vsScreenMaxDuration", "vs_screenMaxDuration", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          vsScreenshotMaxCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "vsScreenshotMaxCount", "vs_screenshotMaxCount", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          daSessionTimeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "daSessionTimeout", "da_sessionTimeout", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          mMaskingColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mMaskingColor",
              "m_maskingColor", reader)
          // Index 18 clears bit 18 (0xfffbffff). If this were the only defaultable key missing,
          // mask0 would end as 0x000007ff | 0x00040000 = 0x000407ff, so fromJson would take the
          // reflective branch and use the declared masking colour.
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          mMaskPadding = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mMaskPadding",
              "m_maskPadding", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          daShowLocalLogs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "daShowLocalLogs", "da_showLocalLogs", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          daAllowLogs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daAllowLogs",
              "da_allowLogs", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // An empty array counts as a present value and clears the bit just like a filled one, so
          // it does not fall back to the declared default.
          vcBlockedAndroidSDKVersions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vcBlockedAndroidSDKVersions", "vc_blockedAndroidSDKVersions",
              reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          vcBlockedAndroidAppVersions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vcBlockedAndroidAppVersions", "vc_blockedAndroidAppVersions",
              reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          mscKeepVideoData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mscKeepVideoData", "msc_keepVideoData", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          mscMaxMemoryUsage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mscMaxMemoryUsage", "msc_maxMemoryUsage", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          mscMaxCPUUsage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mscMaxCPUUsage",
              "msc_maxCPUUsage", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          mscUseRealmKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mscUseRealmKey", "msc_useRealmKey", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          mscEnableAnalytics = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mscEnableAnalytics", "msc_enableAnalytics", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          mscOverrideUserConfigs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mscOverrideUserConfigs", "msc_overrideUserConfigs", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          vcBlockedFlutterSDKVersions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vcBlockedFlutterSDKVersions", "vc_blockedFlutterSDKVersions",
              reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          vcBlockedFlutterAppVersions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vcBlockedFlutterAppVersions", "vc_blockedFlutterAppVersions",
              reader)
          // Bit 31 is the sign bit, so this mask fits in a signed Int literal and needs no
          // toInt(), unlike the larger hex literals above.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          vcBlockedReactNativeSDKVersions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vcBlockedReactNativeSDKVersions",
              "vc_blockedReactNativeSDKVersions", reader)
          // mask0 has no bits left after bit 31, so the last three defaultable properties use
          // mask1, starting again at bit 0. (0x1).inv() equals 0xfffffffe.
          mask1 = mask1 and (0x1).inv()
        }
        33 -> {
          vcBlockedReactNativeAppVersions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("vcBlockedReactNativeAppVersions",
              "vc_blockedReactNativeAppVersions", reader)
          mask1 = mask1 and (0x2).inv()
        }
        34 -> {
          mscAllowBridgeCommunication = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mscAllowBridgeCommunication", "msc_allowBridgeCommunication", reader)
          // With all three keys read, mask1 ends as 0xfffffff8. If only this key were missing,
          // mask1 would end as 0xfffffffb, and the check below would fail.
          mask1 = mask1 and (0x4).inv()
        }
      }
    }
    // Consumes the closing brace so that the reader is left positioned after this object for the
    // caller.
    reader.endObject()
    // 0x000007ff means bits 11 to 31 of mask0 are all cleared while the untouched bits 0 to 10
    // remain set, and 0xfffffff8 means bits 0 to 2 of mask1 are cleared. Together they show that
    // all 24 defaultable keys were read, so the primary constructor runs directly. The as casts on
    // nullable locals cannot fail in this branch, because each such local was assigned a non-null
    // value. A missing required key still throws missingProperty here.
    if (mask0 == 0x000007ff && mask1 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SdkConfigResponse(
          daIpHandling = daIpHandling ?: throw Util.missingProperty("daIpHandling", "da_ipHandling",
              reader),
          daSessCookieFlags = daSessCookieFlags ?: throw Util.missingProperty("daSessCookieFlags",
              "da_sessCookieFlags", reader),
          daLeadCookieFlags = daLeadCookieFlags ?: throw Util.missingProperty("daLeadCookieFlags",
              "da_leadCookieFlags", reader),
          analysisSessFlags = analysisSessFlags ?: throw Util.missingProperty("analysisSessFlags",
              "analysisSessFlags", reader),
          analysisLeadFlags = analysisLeadFlags ?: throw Util.missingProperty("analysisLeadFlags",
              "analysisLeadFlags", reader),
          replaySessFlags = replaySessFlags ?: throw Util.missingProperty("replaySessFlags",
              "replaySessFlags", reader),
          replayLeadFlags = replayLeadFlags ?: throw Util.missingProperty("replayLeadFlags",
              "replayLeadFlags", reader),
          daExperienceDataSampleMethod = daExperienceDataSampleMethod ?:
              throw Util.missingProperty("daExperienceDataSampleMethod",
              "da_experienceDataSampleMethod", reader),
          daAnalysisDataSampleMethod = daAnalysisDataSampleMethod ?:
              throw Util.missingProperty("daAnalysisDataSampleMethod",
              "da_analysisDataSampleMethod", reader),
          daReplayDataSampleMethod = daReplayDataSampleMethod ?:
              throw Util.missingProperty("daReplayDataSampleMethod", "da_replayDataSampleMethod",
              reader),
          dstBufferDuration = dstBufferDuration ?: throw Util.missingProperty("dstBufferDuration",
              "dst_bufferDuration", reader),
          dstDisableScreenTracking = dstDisableScreenTracking as List<String>,
          dstScreenMasking = dstScreenMasking as List<String>,
          vsImageQuality = vsImageQuality,
          vsVideoQuality = vsVideoQuality,
          vsScreenMaxDuration = vsScreenMaxDuration,
          vsScreenshotMaxCount = vsScreenshotMaxCount,
          daSessionTimeout = daSessionTimeout,
          mMaskingColor = mMaskingColor as String,
          mMaskPadding = mMaskPadding,
          daShowLocalLogs = daShowLocalLogs,
          daAllowLogs = daAllowLogs,
          vcBlockedAndroidSDKVersions = vcBlockedAndroidSDKVersions as List<String>,
          vcBlockedAndroidAppVersions = vcBlockedAndroidAppVersions as List<String>,
          mscKeepVideoData = mscKeepVideoData,
          mscMaxMemoryUsage = mscMaxMemoryUsage,
          mscMaxCPUUsage = mscMaxCPUUsage,
          mscUseRealmKey = mscUseRealmKey as String,
          mscEnableAnalytics = mscEnableAnalytics,
          mscOverrideUserConfigs = mscOverrideUserConfigs,
          vcBlockedFlutterSDKVersions = vcBlockedFlutterSDKVersions as List<String>,
          vcBlockedFlutterAppVersions = vcBlockedFlutterAppVersions as List<String>,
          vcBlockedReactNativeSDKVersions = vcBlockedReactNativeSDKVersions as List<String>,
          vcBlockedReactNativeAppVersions = vcBlockedReactNativeAppVersions as List<String>,
          mscAllowBridgeCommunication = mscAllowBridgeCommunication
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SdkConfigResponse> = this.constructorRef ?:
          SdkConfigResponse::class.java.getDeclaredConstructor(Int::class.java, Long::class.java,
          Long::class.java, Long::class.java, Long::class.java, Long::class.java, Long::class.java,
          Long::class.java, Long::class.java, Long::class.java, Int::class.java,
          List::class.java, List::class.java, Int::class.java, Int::class.java, Int::class.java,
          Int::class.java, Int::class.java, String::class.java, Int::class.java, Boolean::class.java,
          Boolean::class.java, List::class.java, List::class.java, Boolean::class.java, Int::class.java,
          Int::class.java, String::class.java, Boolean::class.java, Boolean::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          Boolean::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            // The looked-up signature is the 35 property types in declaration order, followed by
            // two Int masks and the marker class. It has to stay in step with the parameter order
            // of SdkConfigResponse.
            this.constructorRef = it
          }
      // Arguments go in declaration order, then mask0 and mask1, then null for the marker
      // parameter. For each set bit, the constructor ignores the passed placeholder (0, false or
      // null) and uses the declared default instead. The required values are checked with
      // missingProperty while the arguments are built, so a missing required key throws before the
      // call.
      val result =
        localConstructor.newInstance(
            daIpHandling ?: throw Util.missingProperty("daIpHandling", "da_ipHandling", reader),
            daSessCookieFlags ?: throw Util.missingProperty("daSessCookieFlags",
                "da_sessCookieFlags", reader),
            daLeadCookieFlags ?: throw Util.missingProperty("daLeadCookieFlags",
                "da_leadCookieFlags", reader),
            analysisSessFlags ?: throw Util.missingProperty("analysisSessFlags",
                "analysisSessFlags", reader),
            analysisLeadFlags ?: throw Util.missingProperty("analysisLeadFlags", "analysisLeadFlags",
                reader),
            replaySessFlags ?: throw Util.missingProperty("replaySessFlags", "replaySessFlags",
                reader),
            replayLeadFlags ?: throw Util.missingProperty("replayLeadFlags", "replayLeadFlags",
                reader),
            daExperienceDataSampleMethod ?: throw Util.missingProperty(
                "daExperienceDataSampleMethod", "da_experienceDataSampleMethod", reader),
            daAnalysisDataSampleMethod ?: throw Util.missingProperty("daAnalysisDataSampleMethod",
                "da_analysisDataSampleMethod", reader),
            daReplayDataSampleMethod ?: throw Util.missingProperty("daReplayDataSampleMethod",
                "da_replayDataSampleMethod", reader),
            dstBufferDuration ?: throw Util.missingProperty("dstBufferDuration", "dst_bufferDuration",
                reader),
            dstDisableScreenTracking,
            dstScreenMasking,
            vsImageQuality,
            vsVideoQuality,
            vsScreenMaxDuration,
            vsScreenshotMaxCount,
            daSessionTimeout,
            mMaskingColor,
            mMaskPadding,
            daShowLocalLogs,
            daAllowLogs,
            vcBlockedAndroidSDKVersions,
            vcBlockedAndroidAppVersions,
            mscKeepVideoData,
            mscMaxMemoryUsage,
            mscMaxCPUUsage,
            mscUseRealmKey,
            mscEnableAnalytics,
            mscOverrideUserConfigs,
            vcBlockedFlutterSDKVersions,
            vcBlockedFlutterAppVersions,
            vcBlockedReactNativeSDKVersions,
            vcBlockedReactNativeAppVersions,
            mscAllowBridgeCommunication,
            mask0,
            mask1,
            null
        )
      return result
    }
  }

  /**
   * Writes every property under the same JSON keys that options holds, always in this fixed order
   * and without leaving out default values. Output written here and read back by fromJson
   * therefore takes the direct-constructor branch.
   */
  override fun toJson(writer: JsonWriter, value_: SdkConfigResponse?) {
    // A null value is rejected rather than written as JSON null; callers that need null output
    // must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name call must be followed by exactly one value before the next name, or JsonWriter
    // throws.
    writer.name("da_ipHandling")
    // Each value goes through the same shared adapter that reads it in fromJson, so changing a
    // property's type means changing both directions.
    intAdapter.toJson(writer, value_.daIpHandling)
    writer.name("da_sessCookieFlags")
    longAdapter.toJson(writer, value_.daSessCookieFlags)
    writer.name("da_leadCookieFlags")
    longAdapter.toJson(writer, value_.daLeadCookieFlags)
    writer.name("analysisSessFlags")
    longAdapter.toJson(writer, value_.analysisSessFlags)
    writer.name("analysisLeadFlags")
    longAdapter.toJson(writer, value_.analysisLeadFlags)
    writer.name("replaySessFlags")
    longAdapter.toJson(writer, value_.replaySessFlags)
    writer.name("replayLeadFlags")
    longAdapter.toJson(writer, value_.replayLeadFlags)
    writer.name("da_experienceDataSampleMethod")
    longAdapter.toJson(writer, value_.daExperienceDataSampleMethod)
    writer.name("da_analysisDataSampleMethod")
    longAdapter.toJson(writer, value_.daAnalysisDataSampleMethod)
    writer.name("da_replayDataSampleMethod")
    longAdapter.toJson(writer, value_.daReplayDataSampleMethod)
    writer.name("dst_bufferDuration")
    intAdapter.toJson(writer, value_.dstBufferDuration)
    writer.name("dst_disableScreenTracking")
    // List properties are written as JSON arrays of strings; an empty list becomes an empty array,
    // which fromJson again treats as present.
    listOfStringAdapter.toJson(writer, value_.dstDisableScreenTracking)
    writer.name("dst_screenMasking")
    listOfStringAdapter.toJson(writer, value_.dstScreenMasking)
    writer.name("vs_imageQuality")
    intAdapter.toJson(writer, value_.vsImageQuality)
    writer.name("vs_videoQuality")
    intAdapter.toJson(writer, value_.vsVideoQuality)
    writer.name("vs_screenMaxDuration")
    intAdapter.toJson(writer, value_.vsScreenMaxDuration)
    writer.name("vs_screenshotMaxCount")
    intAdapter.toJson(writer, value_.vsScreenshotMaxCount)
    writer.name("da_sessionTimeout")
    intAdapter.toJson(writer, value_.daSessionTimeout)
    writer.name("m_maskingColor")
    stringAdapter.toJson(writer, value_.mMaskingColor)
    writer.name("m_maskPadding")
    intAdapter.toJson(writer, value_.mMaskPadding)
    writer.name("da_showLocalLogs")
    booleanAdapter.toJson(writer, value_.daShowLocalLogs)
    writer.name("da_allowLogs")
    booleanAdapter.toJson(writer, value_.daAllowLogs)
    writer.name("vc_blockedAndroidSDKVersions")
    listOfStringAdapter.toJson(writer, value_.vcBlockedAndroidSDKVersions)
    writer.name("vc_blockedAndroidAppVersions")
    listOfStringAdapter.toJson(writer, value_.vcBlockedAndroidAppVersions)
    writer.name("msc_keepVideoData")
    booleanAdapter.toJson(writer, value_.mscKeepVideoData)
    writer.name("msc_maxMemoryUsage")
    intAdapter.toJson(writer, value_.mscMaxMemoryUsage)
    writer.name("msc_maxCPUUsage")
    intAdapter.toJson(writer, value_.mscMaxCPUUsage)
    writer.name("msc_useRealmKey")
    stringAdapter.toJson(writer, value_.mscUseRealmKey)
    writer.name("msc_enableAnalytics")
    booleanAdapter.toJson(writer, value_.mscEnableAnalytics)
    writer.name("msc_overrideUserConfigs")
    booleanAdapter.toJson(writer, value_.mscOverrideUserConfigs)
    writer.name("vc_blockedFlutterSDKVersions")
    listOfStringAdapter.toJson(writer, value_.vcBlockedFlutterSDKVersions)
    writer.name("vc_blockedFlutterAppVersions")
    listOfStringAdapter.toJson(writer, value_.vcBlockedFlutterAppVersions)
    writer.name("vc_blockedReactNativeSDKVersions")
    listOfStringAdapter.toJson(writer, value_.vcBlockedReactNativeSDKVersions)
    writer.name("vc_blockedReactNativeAppVersions")
    listOfStringAdapter.toJson(writer, value_.vcBlockedReactNativeAppVersions)
    writer.name("msc_allowBridgeCommunication")
    booleanAdapter.toJson(writer, value_.mscAllowBridgeCommunication)
    // Closes the object opened above; every property must be written between beginObject and this
    // call.
    writer.endObject()
  }

  /**
   * 39 is exactly the length of the returned text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(SdkConfigResponse)") } }
