/*
 * Runs a three-page welcome story carousel with a row of segmented progress bars across the top.
 * The shared state is `currentIndex` plus one progress fraction per page. A timed coroutine fills
 * the current page's bar and then advances the index. Taps on the left or right half of the
 * screen, and the first two pages' own buttons, write to the same index and list. Running past the
 * last page opens the main screen and pops the carousel off the back stack. The timer runs only
 * while the hosting view is attached, and it restarts from zero when the view reattaches.
 */
package renteto.randstad_candidates.ui.screens.splash.storyscreens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadGrey100
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.managers.PreferencesManager

@Composable
fun WelcomeCarousel(navController: NavHostController) {
    val context = LocalContext.current
    // Indexes both `storyContents` and `progressValues`, so it must stay within 0..2. Every writer
    // below checks `lastIndex` or `> 0` before changing it.
    var currentIndex by remember { mutableIntStateOf(0) }

    // Track progress for each story bar
    val progressValues = remember { mutableStateListOf(0f, 0f, 0f) }

    // Check if this composable is visible to the user
    val view = LocalView.current
    // Starts from `view.isShown`. After that it changes only on attach and detach events from the
    // listener below.
    var isVisibleToUser by remember { mutableStateOf(view.isShown) }

    // Monitor visibility changes
    DisposableEffect(view) {
        // Reattaching re-reads `isShown`, and detaching forces false. Either change restarts the
        // `LaunchedEffect` keyed on this value.
        val onWindowAttachListener = object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {
                isVisibleToUser = v.isShown
            }

            override fun onViewDetachedFromWindow(v: android.view.View) {
                isVisibleToUser = false
            }
        }

        view.addOnAttachStateChangeListener(onWindowAttachListener)

        // Removing the listener on dispose means a new `view` never ends up with two listeners,
        // and no listener outlives the composition.
        onDispose {
            view.removeOnAttachStateChangeListener(onWindowAttachListener)
        }
    }

    // The order of these entries must match `progressValues`, since bar i tracks page i. The list
    // is rebuilt on each recomposition, so each lambda captures the current `currentIndex`.
    val storyContents: List<@Composable () -> Unit> = listOf(
        {
            // `moveNext` marks this bar full, advances the index and zeroes the next bar.
            CarouselScreen1(onClick = {
                moveNext(progressValues, currentIndex) { currentIndex = it }
            })
        },
        {
            CarouselScreen2(onClick = {
                moveNext(progressValues, currentIndex) { currentIndex = it }
            })
        },
        {
            CarouselScreen3(
                seeOffers = {
                    Screens.MainScreen.navigate(navController) {
                        // Popping the carousel inclusively means Back from the main screen does
                        // not return to it.
                        popUpTo(Screens.WelcomeCarousel.route) { inclusive = true }
                    }
                },
                createAccount = {
                    PreferencesManager(context).setFirstLoginNavigation(true, true)
                    Screens.MainScreen.navigate(navController) {
                        // `MainScreen` is pushed first and `RegisterTypePicker` on top of it, so
                        // leaving registration with Back lands on the main screen.
                        popUpTo(Screens.WelcomeCarousel.route) { inclusive = true }
                    }
                    Screens.RegisterTypePicker.navigate(navController)
                }
            )
        }
    )

    // Any change of index cancels the running loop and starts a fresh one for the new page.
    // Becoming visible again also starts a fresh run.
    LaunchedEffect(currentIndex, isVisibleToUser) {
        if (!isVisibleToUser) return@LaunchedEffect

        val animationDuration = 15000L // Time each story is shown (milliseconds)
        // Because the bar is reset here, a page interrupted by a detach starts its 15 s over
        // rather than resuming.
        progressValues[currentIndex] = 0f // Reset progress for current story

        val startTime = System.currentTimeMillis()

        // For example, 7,500 ms after `startTime` the bar reads 7500 / 15000 = 0.5. The loop ends
        // on the first tick at or past 15,000 ms.
        while (progressValues[currentIndex] < 1f && isVisibleToUser) {
            val elapsedTime = System.currentTimeMillis() - startTime
            // Clamping to 1 guarantees the `< 1f` loop condition ends and the bar never overdraws.
            progressValues[currentIndex] = (elapsedTime.toFloat() / animationDuration).coerceIn(0f, 1f)
            delay(16) // Roughly 60 FPS update rate
        }

        // Auto advance to next story when current one completes
        if (progressValues[currentIndex] >= 1f) {
            // On pages 0 and 1 the timer advances the index, which relaunches this effect. On page
            // 2 it leaves the carousel instead.
            if (currentIndex < storyContents.lastIndex) {
                currentIndex++
            } else {
                // If we're at the last story, navigate to main screen
                Screens.MainScreen.navigate(navController) {
                    popUpTo(Screens.WelcomeCarousel.route) { inclusive = true }
                }
            }
        }
    }

    // Status and navigation bar insets keep the bars and tap zones clear of the system bars.
    Box(modifier = Modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.statusBars)
        .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // One equally weighted bar is drawn per progress entry, so three entries give
                // three thirds of the width minus the 4.dp gaps.
                progressValues.forEach { progress ->
                    RoundedLinearProgressBar(
                        progress = progress,
                        modifier = Modifier
                            .weight(1f)
                            .height(4.dp)
                    )
                }
            }

            // Content box below the progress bars
            Box(modifier = Modifier
                .fillMaxSize()) {

                // Tap areas for navigation (left half and right half)
                Row(modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Left tap area (previous)
                    val prevInteractionSource = remember { MutableInteractionSource() }
                    // This Row is composed before the story content in the same `Box`, so the page
                    // content is layered above the tap zones.
                    Box(modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(interactionSource = prevInteractionSource, indication = null) {
                            // Going back from page 2 to page 1 zeroes entries 1 and 2, so neither
                            // the revisited page nor any later one shows as filled.
                            if (currentIndex > 0) {
                                currentIndex--
                                // Reset progress for stories we're going back to
                                for (i in currentIndex until progressValues.size) {
                                    progressValues[i] = 0f
                                }
                            }
                        }
                    )

                    // Right tap area (next)
                    val nextInteractionSource = remember { MutableInteractionSource() }
                    Box(modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(interactionSource = nextInteractionSource, indication = null) {
                            // From page 0, bar 0 is set full and the index becomes 1. Only when
                            // the new page is the last is its bar explicitly zeroed. The timer
                            // effect then resets the current bar to 0 on its own.
                            if (currentIndex < storyContents.lastIndex) {
                                progressValues[currentIndex] = 1f
                                currentIndex++
                                if (currentIndex == storyContents.lastIndex) {
                                    progressValues[currentIndex] = 0f
                                }
                            } else {
                                // If we're at the last story, navigate to main screen
                                Screens.MainScreen.navigate(navController) {
                                    popUpTo(Screens.WelcomeCarousel.route) { inclusive = true }
                                }
                            }
                        }
                    )
                }

                // Content for the current story
                key(currentIndex) {
                    // Keying on the index discards the previous page's remembered state when the
                    // page changes.
                    storyContents[currentIndex]()
                }
            }
        }
    }
}

/**
 * Draws a full-size track in `trackColor`, then a fill from the left edge in `color`. For a 120 px
 * wide bar at progress 0.25, the fill is 30 px wide. Out-of-range progress is clamped, so values
 * like 1.2 draw a full bar.
 */
@Composable
fun RoundedLinearProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = RandstadBlue,
    trackColor: Color = RandstadGrey100,
    cornerRadius: Dp = 2.dp
) {
    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height
        val cornerRadiusPx = cornerRadius.toPx()

        // Draw track (background)
        drawRoundRect(
            color = trackColor,
            size = size,
            cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
        )

        // Draw progress
        drawRoundRect(
            color = color,
            size = Size(width * progress.coerceIn(0f, 1f), height),
            cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
        )
    }
}

/**
 * Does nothing on the last index, which leaves navigation off the final page to its own buttons,
 * the timer and the right tap zone.
 */
private fun moveNext(list: MutableList<Float>, currentIndex: Int, setIndex: (Int) -> Unit) {
    if (currentIndex < list.lastIndex) {
        list[currentIndex] = 1f
        setIndex(currentIndex + 1)
        // This uses the parameter captured before `setIndex`, so it zeroes the bar of the page
        // just moved to.
        list[currentIndex + 1] = 0f
    }
}
