/*
 * Defines the app's text scale as Compose TextStyle values that all use normal weight and the
 * graphikRegular family, so the styles differ only in font size, line height and letter spacing.
 * Each name pairs a role, body or title, with its point size and a size tag. A screen picks a
 * style by name; body24XXL is private, so only this file can refer to it.
 */
package renteto.randstad_candidates.ui.components.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R

/**
 * The app font, res/font/graphik_regular.ttf (the same file as assets/fonts/Graphik-Regular-App.ttf).
 */
val graphikRegular = FontFamily(Font(R.font.graphik_regular))

val body10XXXS = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 10.sp,
  lineHeight = 11.sp,
  letterSpacing = (-0.008).sp,
  fontFamily = graphikRegular
)

val body12XXS = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 12.sp,
  lineHeight = 11.sp,
  letterSpacing = (-0.008).sp,
  fontFamily = graphikRegular
)

val body14XS = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 14.sp,
  lineHeight = 15.sp,
  letterSpacing = (-0.008).sp,
  fontFamily = graphikRegular
)

/**
 * Its 25sp line height is about 1.56 times the 16sp size, which spaces lines looser than the 18sp
 * style's 20sp.
 */
val body16S = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 16.sp,
  lineHeight = 25.sp,
  letterSpacing = (-0.01).sp,
  fontFamily = graphikRegular
)

val body18M = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 18.sp,
  lineHeight = 20.sp,
  letterSpacing = (-0.01).sp,
  fontFamily = graphikRegular
)

/**
 * Negative letter spacing pulls glyphs closer; at 20sp each gap shrinks by 0.03sp.
 */
val body20L = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 20.sp,
  lineHeight = 30.sp,
  letterSpacing = (-0.03).sp,
  fontFamily = graphikRegular
)

val body22XL = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 22.sp,
  lineHeight = 30.sp,
  letterSpacing = (-0.04).sp,
  fontFamily = graphikRegular
)

private val body24XXL = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 24.sp,
  lineHeight = 30.sp,
  letterSpacing = (-0.04).sp,
  fontFamily = graphikRegular
)

/**
 * title26L, title26XL and title26XXL hold identical values, so switching among them changes
 * nothing on screen.
 */
val title26L = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 26.sp,
  lineHeight = 30.sp,
  letterSpacing = (-0.04).sp,
  fontFamily = graphikRegular
)

val title26XL = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 26.sp,
  lineHeight = 30.sp,
  letterSpacing = (-0.04).sp,
  fontFamily = graphikRegular
)

val title26XXL = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 26.sp,
  lineHeight = 30.sp,
  letterSpacing = (-0.04).sp,
  fontFamily = graphikRegular
)

/**
 * The only title with its own metrics, at 32sp with a 40sp line height.
 */
val title32XXXL = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 32.sp,
  lineHeight = 40.sp,
  letterSpacing = (-0.03).sp,
  fontFamily = graphikRegular
)
