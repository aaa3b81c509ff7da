/*
 * Defines the app's colour palette as top-level Compose Color constants, each built from a 32-bit
 * ARGB literal whose top byte is alpha, so 0xFF means fully opaque. Base colours come first, then
 * tonal scales, then single colours, some of them semi-transparent. In each scale the 100 step
 * holds the base shade, and shades run from darkest at the highest suffix to lightest at 10.
 * Values without private form the public palette, while private ones can be read only inside this
 * file. The JvmName annotation fixes the Java facade class as ColorKt, so Java callers keep that
 * name if the file is renamed.
 */
@file:JvmName("ColorKt")

package renteto.randstad_candidates.ui.components.theme

import androidx.compose.ui.graphics.Color

val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)
/**
 * Color.Transparent has alpha 0, so it draws nothing whatever its RGB channels hold.
 */
val randstadTransparent = Color.Transparent

/**
 * Each base colour here is repeated as the 100 step of a scale below, and sometimes under a third
 * name, as a separate literal. For example, F7F5F0 appears as randstadWhite, randstadOffwhite100
 * and randstadLightBackground, so editing one leaves the others unchanged.
 */
val randstadWhite = Color(0xFFF7F5F0)
val randstadBlue = Color(0xFF2175D9)
private val randstadGreen = Color(0xFF6BA5B4)
val randstadNavy = Color(0xFF0F1941)
val randstadYellow = Color(0xFFFFB511)
val randstadRed = Color(0xFFE74536)

/**
 * In this scale, 150 (0E3059) is the darkest and 10 (E8F1FB) the lightest, with the base blue
 * 2175D9 at 100.
 */
private val randstadBlue150 = Color(0xFF0E3059)
private val randstadBlue140 = Color(0xFF113E73)
private val randstadBlue130 = Color(0xFF154C8C)
private val randstadBlue120 = Color(0xFF1959A6)
private val randstadBlue110 = Color(0xFF1D67BF)
val randstadBlue100 = Color(0xFF2175D9)
val randstadBlue90 = Color(0xFF3782DC)
private val randstadBlue80 = Color(0xFF4D91E1)
private val randstadBlue70 = Color(0xFF639EE4)
private val randstadBlue60 = Color(0xFF7AACE8)
val randstadBlue50 = Color(0xFF90BAEC)
private val randstadBlue40 = Color(0xFFA6C8F0)
val randstadBlue30 = Color(0xFFBCD5F3)
val randstadBlue20 = Color(0xFFD3E3F7)
val randstadBlue10 = Color(0xFFE8F1FB)

/**
 * This step is pure opaque black, the same value as black above.
 */
private val randstadDarkBlue130 = Color(0xFF000000)
val randstadDarkBlue120 = Color(0xFF03050D)
private val randstadDarkBlue110 = Color(0xFF090F26)
val randstadDarkBlue100 = Color(0xFF0F1941)
private val randstadDarkBlue90 = Color(0xFF273054)
val randstadDarkBlue80 = Color(0xFF525976)
val randstadDarkBlue70 = Color(0xFF676E87)
val randstadDarkBlue60 = Color(0xFF7D8398)
val randstadDarkBlue50 = Color(0xFF878CA0)
private val randstadDarkBlue40 = Color(0xFFA8ACBA)
val randstadDarkBlue30 = Color(0xFFBEC1CC)
val randstadDarkBlue20 = Color(0xFFD4D6DD)
private val randstadDarkBlue10 = Color(0xFFE9EAEE)
val randstadGreyWarm = Color(0xFF828181)

private val randstadGrey150 = Color(0xFF575757)
private val randstadGrey140 = Color(0xFF707070)
val randstadGrey130 = Color(0xFF8A8A8A)
private val randstadGrey120 = Color(0xFFA3A3A3)
private val randstadGrey110 = Color(0xFFBDBDBD)
val randstadGrey100 = Color(0xFFD7D7D7)
private val randstadGrey90 = Color(0xFFD7D7D7)
val randstadGrey80 = Color(0xFFDFDFDF)
val randstadGrey70 = Color(0xFFE3E3E3)
private val randstadGrey60 = Color(0xFFE7E7E7)
val randstadGrey50 = Color(0xFFEBEBEB)
val randstadGrey40 = Color(0xFFEFEFEF)
val randstadGrey30 = Color(0xFFF3F3F3)
private val randstadGrey20 = Color(0xFFF3F3F3)
val randstadGrey10 = Color(0xFFFBFBFB)

private val randstadOffwhite150 = Color(0xFF787774)
private val randstadOffwhite140 = Color(0xFF91908D)
private val randstadOffwhite130 = Color(0xFFABA9A6)
private val randstadOffwhite120 = Color(0xFFC4C3BF)
private val randstadOffwhite110 = Color(0xFFDEDCD8)
val randstadOffwhite100 = Color(0xFFF7F5F0)
private val randstadOffwhite90 = Color(0xFFF7F5F0)
private val randstadOffwhite80 = Color(0xFFF9F7F3)
private val randstadOffwhite70 = Color(0xFFF9F8F4)
private val randstadOffwhite60 = Color(0xFFFAF9F6)
private val randstadOffwhite50 = Color(0xFFFBFAF7)
private val randstadOffwhite40 = Color(0xFFFCFBF9)
private val randstadOffwhite30 = Color(0xFFFCFCFA)
private val randstadOffwhite20 = Color(0xFFFDFDFC)
private val randstadOffwhite10 = Color(0xFFFEFEFD)

private val randstadTurquoise150 = Color(0xFF203136)
private val randstadTurquoise140 = Color(0xFF2F484F)
private val randstadTurquoise130 = Color(0xFF3E6069)
private val randstadTurquoise120 = Color(0xFF4D7782)
private val randstadTurquoise110 = Color(0xFF5C8F9C)
val randstadTurquoise100 = Color(0xFF6BA5B4)
private val randstadTurquoise90 = Color(0xFF79AEBB)
private val randstadTurquoise80 = Color(0xFF89B7C3)
private val randstadTurquoise70 = Color(0xFF97C0CA)
private val randstadTurquoise60 = Color(0xFFA6C9D2)
private val randstadTurquoise50 = Color(0xFFB5D2D9)
private val randstadTurquoise40 = Color(0xFFC4DBE1)
private val randstadTurquoise30 = Color(0xFFD2E4E8)
val randstadTurquoise20 = Color(0xFFE1EDF0)
private val randstadTurquoise10 = Color(0xFFF0F6F7)

private val randstadRed150 = Color(0xFF691F18)
private val randstadRed140 = Color(0xFF82271E)
private val randstadRed130 = Color(0xFF9C2E24)
private val randstadRed120 = Color(0xFFB5362A)
private val randstadRed110 = Color(0xFFCF3E30)
val randstadRed100 = Color(0xFFE74536)
private val randstadRed90 = Color(0xFFE9574A)
private val randstadRed80 = Color(0xFFEC6A5E)
private val randstadRed70 = Color(0xFFEE7C72)
private val randstadRed60 = Color(0xFFF18F86)
private val randstadRed50 = Color(0xFFF3A29A)
private val randstadRed40 = Color(0xFFF5B5AF)
private val randstadRed30 = Color(0xFFF7C7C2)
val randstadRed20 = Color(0xFFFADAD7)
val randstadRed10 = Color(0xFFFCECEA)

private val randstadYellow150 = Color(0xFF805A09)
private val randstadYellow140 = Color(0xFF996D0A)
private val randstadYellow130 = Color(0xFFB37F0C)
private val randstadYellow120 = Color(0xFFCC910E)
private val randstadYellow110 = Color(0xFFE6A30F)
val randstadYellow100 = Color(0xFFFFB511)
private val randstadYellow90 = Color(0xFFFFBC28)
private val randstadYellow80 = Color(0xFFFFC441)
private val randstadYellow70 = Color(0xFFFFCB58)
private val randstadYellow60 = Color(0xFFFFD370)
private val randstadYellow50 = Color(0xFFFFDA88)
private val randstadYellow40 = Color(0xFFFFE1A0)
private val randstadYellow30 = Color(0xFFFFE8B7)
val randstadYellow20 = Color(0xFFFFF0CF)
val randstadYellow10 = Color(0xFFFFF7E7)

val randstadDarkBlueSubtitle = Color(0xFF656C85)

/**
 * This refers to randstadNavy rather than copying its literal, so it follows any edit to it.
 * Top-level vals initialise in declaration order, and randstadNavy is declared above, so it is
 * already set when this line runs.
 */
private val randstadShadow = randstadNavy

private val randstadErrorLight = Color(0xFFFEF6F6)
private val randstadErrorMedium = Color(0xFFF24747)
private val randstadErrorDark = Color(0xFFE74536)
private val randstadSuccessLight = Color(0xFFF4FBF8)
private val randstadSuccessDark = Color(0xFF31AA74)
private val randstadImpulseBackground = Color(0xFF2275D9)
private val randstadImpulseDetailBackground = Color(0xFF2073D6)
/**
 * Alpha 0x16 is 22 of 255, about 9% black over whatever lies beneath.
 */
private val randstadImpulseSkeleton = Color(0x16000000)
/**
 * This holds the same value as randstadGrey70 but is its own literal, so the two can drift apart.
 */
val randstadSimpleListDivider = Color(0xFFE3E3E3)
val randstadGreenTick = Color(0xFF257F56)
val randstadGreenBackground = Color(0xFFF4F9F7)
private val randstadRedTick = Color(0xFFE00F0F)
val randstadRedBackground = Color(0xFFFDF3F3)
val randstadProfileBackgroundPlatinum = Color(0xFFF0F6F7)
val randstadProfileBackgroundGold = Color(0xFFFCF5E5)
val randstadProfileSilver = Color(0xFFB7BAC6)
val randstadProfileBackgroundSilver = Color(0xFFF7F7F7)
val randstadProfileBronze = Color(0xFFD59026)
val randstadProfileBackgroundBronze = Color(0xFFFFF8ED)
/**
 * Alpha 0xB3 is 179 of 255, about 70% coverage of the navy RGB 0F1941.
 */
private val randstadProfileSubtitleGrey = Color(0xB30F1941)

/**
 * These reuse the navy RGB 0F1941 at alpha 0x19 (25, about 10%) and 0x4C (76, about 30%).
 */
val randstadProfileProgressBarColor = Color(0x190F1941)
val randstadProfileProgressSubtitle = Color(0x4C0F1941)

val linkedIn = Color(0xFF007BB5)
val randstadBlueLight = Color(0xFF6C738D)
/**
 * This has the same value as randstadDarkBlue10, and randstadRedText below matches
 * randstadRedTick, each as independent literals.
 */
val randstadGreySeekBar = Color(0xFFE9EAEE)
val randstadRedText = Color(0xFFE00F0F)
val randstadLightBackground = Color(0xFFF7F5F0)
/**
 * Alpha 0x14 is 20 of 255, so this is about 8% white laid over the colour beneath.
 */
val randstadStepperBackgroundColor = Color(0x14FFFFFF)
