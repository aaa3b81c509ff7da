package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.internal.models.DXAConfig

/**
 * This is the type DXA.getInstance returns, and it may be the no-op fallback when the SDK could
 * not be built. Only startFormTracking declares a default argument, with fields empty. Other
 * optional inputs are spelled out as separate overloads, such as the five MaskingBox variants,
 * which differ by padding, by the shouldMask flag and by whether a Modifier is given.
 */
interface ZalbetiaDXA : ZalbetiaDXAAndroidReact {

    /**
     * Wraps the given content in a box that is masked under the given identifier
     */
    @Composable
    fun MaskingBox(
        modifier: Modifier,
        accessibilityIdentifier: String,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    )

    /**
     * Wraps the given content in a box that is masked under the given identifier
     */
    @Composable
    fun MaskingBox(
        modifier: Modifier,
        accessibilityIdentifier: String,
        content: @Composable () -> Unit
    )

    /**
     * Wraps the given content in a box that is masked under the given identifier
     */
    @Composable
    fun MaskingBox(
        modifier: Modifier,
        accessibilityIdentifier: String,
        shouldMask: Boolean,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    )

    /**
     * Wraps the given content in a box that is masked under the given identifier
     */
    @Composable
    fun MaskingBox(
        modifier: Modifier,
        accessibilityIdentifier: String,
        shouldMask: Boolean,
        content: @Composable () -> Unit
    )

    /**
     * Wraps the given content in a box that is masked under the given identifier
     */
    @Composable
    fun MaskingBox(
        accessibilityIdentifier: String,
        content: @Composable () -> Unit
    )

    /**
     * Starts a new Compose screen with the given name
     */
    @Composable
    fun StartNewComposeScreen(
        activity: Activity,
        screenName: String,
        view: View
    )

    /**
     * Tracks the screens navigated through the given controller
     */
    @Composable
    fun TrackComposeScreens(
        navController: NavController
    )

    /**
     * Tracks a single Compose screen with the given name
     */
    @Composable
    fun TrackSingleComposeScreen(
        screenName: String,
        view: View
    )

    /**
     * The no-op fallback also accepts this call, so a returned instance does not show that the SDK
     * itself was built.
     */
    fun initialize(config: DXAConfig)

    /**
     * Reports a form error attached to the given view
     */
    fun sendFormError(
        errorMessage: String,
        view: View
    )

    /**
     * Reports a form submission
     */
    fun sendFormSubmission()

    /**
     * Reports a form submission with the given name
     */
    fun sendFormSubmission(
        formName: String
    )

    /**
     * Sets the masking used for the current screen
     */
    fun setMaskingForCurrentScreen(
        masks: List<DXAConfigurationMask>
    )

    /**
     * Starts tracking a form of the given type
     */
    fun startFormTracking(
        type: FormTrackingType,
        fields: List<String> = emptyList()
    )

    /**
     * Tells the SDK to unmask the element with the given accessibilityID or name
     *
     * @param accessibilityIdentifier Contentview accessibility value
     */
    fun unmaskComposable(
        accessibilityIdentifier: String
    )

    /**
     * Resets the composables to be unmasked, undoing [unmaskComposable]
     */
    fun unmaskAllComposable()

    /**
     * Starts a new screen with the given name
     *
     * @param screenName The name of the screen that will substitute the current one
     */
    fun startScreen(
        screenName: String
    )

    /**
     * Starts a new Compose screen with the given name
     */
    fun startNewComposeScreen(
        screenName: String,
        view: View
    )

    /**
     * Starts listening view changes to track the user actions
     *
     * @param view The view to listen to
     */
    fun startListeningViewChanges(
        view: View
    )

    /**
     * Stops listening for user actions
     *
     * @param view The view that was listened to
     */
    fun stopListeningViewChanges(
        view: View
    )

}
