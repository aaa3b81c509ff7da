/*
 * Wraps screen content in MaterialTheme, using a color scheme picked from the darkTheme and
 * dynamicColor flags and the device SDK level, along with the shared Typography. After composition
 * it also makes the status bar transparent and sets the status bar icon appearance. The two fixed
 * schemes below are used only when dynamic color is off or the device is older than Android 12.
 */
package renteto.randstad_candidates.ui.components.theme

import android.app.Activity
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Both fixed schemes set the same three colors; every other role keeps the default from
 * darkColorScheme or lightColorScheme.
 */
private val DarkColorScheme = darkColorScheme(
  primary = black,
  secondary = white,
  tertiary = randstadBlue,
)

private val LightColorScheme: ColorScheme = lightColorScheme(
  primary = black,
  secondary = white,
  tertiary = randstadBlue,
)

@Composable
fun RandstadTheme(
  darkTheme: Boolean = false,
  dynamicColor: Boolean = true,
  content: @Composable () -> Unit
) {
  // The dynamic branch is checked first, so on Android 12+ with dynamicColor true the system
  // colors replace the fixed schemes; for example, with darkTheme true on SDK 30, DarkColorScheme
  // is used.
  val colorScheme = when {
    dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
      val context = LocalContext.current
      if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    }

    darkTheme -> DarkColorScheme
    else -> LightColorScheme
  }
  val view = LocalView.current
  // Layout previews run in edit mode, where the window code below is skipped.
  if (!view.isInEditMode) {
    // SideEffect runs after every successful composition, so the window settings are applied again
    // on each recomposition.
    SideEffect {
      // This assumes the view's context is an Activity; any other context makes the cast throw.
      val window = (view.context as Activity).window
      window.statusBarColor = Color.Transparent.toArgb()
      WindowCompat
        .getInsetsController(window, view)
        .isAppearanceLightStatusBars = darkTheme
    }
  }

  MaterialTheme(
    colorScheme = colorScheme,
    typography = Typography,
    content = content
  )
}
