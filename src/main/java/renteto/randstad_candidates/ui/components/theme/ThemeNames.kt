package renteto.randstad_candidates.ui.components.theme

/**
 * The capitalised names that screens import for the colours of Color.kt and the font and text
 * styles of TextStyles.kt. Each one is the same value as its lower camel case name.
 */
val Black = black
val LinkedIn = linkedIn
val RandstadBlue = randstadBlue
val RandstadBlue10 = randstadBlue10
val RandstadBlue100 = randstadBlue100
val RandstadBlue50 = randstadBlue50
val RandstadBlue90 = randstadBlue90
val RandstadBlueLight = randstadBlueLight
val RandstadDarkBlue100 = randstadDarkBlue100
val RandstadDarkBlue120 = randstadDarkBlue120
val RandstadDarkBlue20 = randstadDarkBlue20
val RandstadDarkBlue50 = randstadDarkBlue50
val RandstadGreenTick = randstadGreenTick
val RandstadGrey10 = randstadGrey10
val RandstadGrey100 = randstadGrey100
val RandstadGrey50 = randstadGrey50
val RandstadGrey70 = randstadGrey70
val RandstadGrey80 = randstadGrey80
val RandstadGreyWarm = randstadGreyWarm
val RandstadNavy = randstadNavy
val RandstadRed100 = randstadRed100
val RandstadTransparent = randstadTransparent
val RandstadWhite = randstadWhite
val RandstadYellow100 = randstadYellow100
val White = white
val randstadBlack100 = black

val GraphikRegular = graphikRegular
val Body14XS = body14XS
val Body16S = body16S
val Body18M = body18M
val Body20L = body20L
val Title26L = title26L
val Title26XL = title26XL
