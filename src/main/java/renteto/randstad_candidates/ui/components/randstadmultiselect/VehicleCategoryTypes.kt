/*
 * Maps each vehicle category to two numeric ids and a drawable icon, with lookups from either id;
 * the two ids differ, so callers must use the matching lookup.
 */
package renteto.randstad_candidates.ui.components.randstadmultiselect

import es.randstad.empleo.R

enum class VehicleCategoryTypes(val categoryID: Int, val sqCategoryId: Int, val icon: Int) {
    CAR(1, 2, R.drawable.icon_vehicle_car_vector),
    MOTORCYCLE(2,3, R.drawable.icon_vehicle_motorbike_vector),
    BICYCLE(3,4, R.drawable.icon_vehicle_bicycle_vector),
    TRUCK(4,5, R.drawable.icon_vehicle_truck_vector);

    companion object {
        /**
         * Allows VehicleCategoryTypes(3) to search by sqCategoryId: 3 gives MOTORCYCLE, while an
         * unmatched id gives null. The !! cannot fail because values() holds no nulls.
         */
        operator fun invoke(sqVehicleId: Int): VehicleCategoryTypes? {
            for (vehicleCategoryTypes : VehicleCategoryTypes? in values()) {
                if (vehicleCategoryTypes!!.sqCategoryId == sqVehicleId) {
                    return vehicleCategoryTypes
                }
            }
            return null
        }

        /**
         * Searches by categoryID instead, so getByCategoryId(3) gives BICYCLE, not MOTORCYCLE.
         */
        fun getByCategoryId(categoryId: Int): VehicleCategoryTypes? {
            return values().find { it.categoryID == categoryId }
        }

    }
}
