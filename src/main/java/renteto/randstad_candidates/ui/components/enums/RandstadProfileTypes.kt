/*
 * Defines four profile levels, from bronze to platinum. Each level bundles a type name, a
 * description, resource ids for its icon and backgrounds, colour values and the range of points
 * for that level. The companion builds a lookup keyed by typeName once, so a level name given as
 * text can be turned back into its constant. color holds an R.color resource id, while
 * backgroundColor and trackColor hold Compose Color values, so they are used through different
 * APIs.
 */
package renteto.randstad_candidates.ui.components.enums

import androidx.compose.ui.graphics.Color
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundBronze
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundGold
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundPlatinum
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundSilver
import renteto.randstad_candidates.ui.components.theme.randstadProfileBronze
import renteto.randstad_candidates.ui.components.theme.randstadProfileSilver
import renteto.randstad_candidates.ui.components.theme.randstadTurquoise100
import renteto.randstad_candidates.ui.components.theme.randstadYellow100

/**
 * minPoints and maxPoints are floats and are read by callers; they are not checked inside the
 * enum.
 */
enum class RandstadProfileTypes(
    val id: String,
    val typeName: String,
    val description: String,
    val icon: Int,
    private val iconBackground: Int,
    val color: Int,
    val backgroundColor: Color,
    val background: Int,
    val trackColor: Color,
    val backgroundRsc: Int,
    val minPoints: Float,
    val maxPoints: Float,
) {
    /**
     * The bounds meet at whole numbers: BRONZE ends at 149 and SILVER starts at 150, SILVER ends
     * at 499 and GOLD starts at 500, GOLD ends at 999 and PLATINUM starts at 1000 and runs to
     * 1400.
     */
    BRONZE(
        id = "1",
        typeName = "bronce",
        description = "perfil bronce",
        icon = R.drawable.ic_badge_bronze_vector,
        iconBackground = R.drawable.circle_background_bronze,
        color = R.color.randstadProfileBronze,
        backgroundColor = randstadProfileBronze,
        background = R.drawable.rounded_corners_bronze,
        trackColor = randstadProfileBackgroundBronze,
        backgroundRsc = R.drawable.randstad_ringed_rounded_image_oval_rectangle_background_bronze,
        minPoints = 0f,
        maxPoints = 149f
    ),
    SILVER(
        id = "2",
        typeName = "plata",
        description = "perfil plata",
        icon = R.drawable.ic_badge_silver_vector,
        iconBackground = R.drawable.circle_background_silver,
        color = R.color.randstadProfileSilver,
        backgroundColor = randstadProfileSilver,
        background = R.drawable.rounded_corners_silver,
        trackColor = randstadProfileBackgroundSilver,
        backgroundRsc = R.drawable.randstad_ringed_rounded_image_oval_rectangle_background_silver,
        minPoints = 150f,
        maxPoints = 499f
    ),
    /**
     * GOLD and PLATINUM take their Compose backgroundColor from the general yellow and turquoise
     * theme colours, not from profile-specific ones like BRONZE and SILVER.
     */
    GOLD(
        id = "3",
        typeName = "oro",
        description = "perfil oro",
        icon = R.drawable.ic_badge_gold_vector,
        iconBackground = R.drawable.circle_background_gold,
        color = R.color.randstadYellow00,
        backgroundColor = randstadYellow100,
        background = R.drawable.rounded_corners_gold,
        trackColor = randstadProfileBackgroundGold,
        backgroundRsc = R.drawable.randstad_ringed_rounded_image_oval_rectangle_background_gold,
        minPoints = 500f,
        maxPoints = 999f
    ),
    PLATINUM(
        id = "4",
        typeName = "platino",
        description = "perfil platino",
        icon = R.drawable.ic_badge_platinum_vector,
        iconBackground = R.drawable.circle_background_platinum,
        color = R.color.randstadTurquoise00,
        backgroundColor = randstadTurquoise100,
        background = R.drawable.rounded_corners_platinum,
        trackColor = randstadProfileBackgroundPlatinum,
        backgroundRsc = R.drawable.randstad_ringed_rounded_image_oval_rectangle_background_platinum,
        minPoints = 1000f,
        maxPoints = 1400f
    );

    companion object {
        /**
         * Built once when the companion is initialised, after all the constants exist; the keys
         * are the typeName strings, so a lookup must match exactly, including case.
         */
        private val map = values().associateBy(RandstadProfileTypes::typeName)
        /**
         * Returns null for any name other than "bronce", "plata", "oro" or "platino", for example
         * "Bronce" or "bronze".
         */
        fun getProfileTypeByName(typeName: String): RandstadProfileTypes? = map[typeName]
    }
}
