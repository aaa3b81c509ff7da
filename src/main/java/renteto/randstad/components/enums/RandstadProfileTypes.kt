/*
 * Defines four profile tiers, each carrying a private id, a lowercase type name, a description,
 * badge and background drawables, a colour resource and a minimum and maximum point value. The
 * companion object resolves a tier from its type name through a map built from all entries.
 */
package renteto.randstad.components.enums

import renteto.randstad.components.R

enum class RandstadProfileTypes(
    private val id: String,
    val typeName: String,
    val description: String,
    val icon: Int,
    val iconBackground: Int,
    val color: Int,
    val background: Int,
    val backgroundRsc: Int,
    val minPoints: Float,
    val maxPoints: Float) {

    /**
     * Point bounds run 0–149, 150–499, 500–999 and 1000–1400 from BRONZE to PLATINUM; only the
     * bounds are stored, and nothing here compares a score with them.
     */
    BRONZE("1", "bronce", "perfil bronce",
        R.drawable.ic_badge_bronze_vector, R.drawable.circle_background_bronze,
        R.color.randstadProfileBronze, R.drawable.rounded_corners_bronze,
        R.drawable.randstad_ringed_rounded_image_oval_rectangle_background_bronze, 0.0f, 149.0f),

    SILVER("2", "plata", "perfil plata",
        R.drawable.ic_badge_silver_vector, R.drawable.circle_background_silver,
        R.color.randstadProfileSilver, R.drawable.rounded_corners_silver,
        R.drawable.randstad_ringed_rounded_image_oval_rectangle_background_silver, 150.0f, 499.0f),

    GOLD("3", "oro", "perfil oro",
        R.drawable.ic_badge_gold_vector, R.drawable.circle_background_gold,
        R.color.randstadYellow00, R.drawable.rounded_corners_gold,
        R.drawable.randstad_ringed_rounded_image_oval_rectangle_background_gold, 500.0f, 999.0f),

    PLATINUM("4", "platino", "perfil platino",
        R.drawable.ic_badge_platinum_vector, R.drawable.circle_background_platinum,
        R.color.randstadTurquoise00, R.drawable.rounded_corners_platinum,
        R.drawable.randstad_ringed_rounded_image_oval_rectangle_background_platinum, 1000.0f, 1400.0f);

    companion object {
        /**
         * Built once when the enum class initialises, keyed by typeName, so
         * getProfileTypeByName("plata") returns SILVER while "Plata" or any unknown name returns
         * null.
         */
        private val map = RandstadProfileTypes.values().associateBy(RandstadProfileTypes::typeName)
        fun getProfileTypeByName(typeName: String) = map[typeName]
    }
}
