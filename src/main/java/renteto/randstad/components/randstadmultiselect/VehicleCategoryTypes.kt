/*
 * Maps each vehicle category to two numeric IDs.
 */
package renteto.randstad.components.randstadmultiselect

enum class VehicleCategoryTypes(val categoryID : Int, val sqCategoryId: Int){
    CAR(1, 2),
    MOTORCYCLE(2, 3),
    BICYCLE(3, 4),
    TRUCK(4, 5),
    ;

    companion object{
      /**
       * Looks up the constant by sqCategoryId, not categoryID, so VehicleCategoryTypes(3) gives
       * MOTORCYCLE and an unknown ID gives null.
       */
      operator fun invoke(sqCategoryId: Int): VehicleCategoryTypes? = values().firstOrNull { it.sqCategoryId == sqCategoryId }
    }
}
