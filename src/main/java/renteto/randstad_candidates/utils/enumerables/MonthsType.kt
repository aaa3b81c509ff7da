package renteto.randstad_candidates.utils.enumerables

/**
 * The months of the year in order, as the documents and payrolls filters show them. The list
 * position plus one is the month number.
 */
enum class MonthsType(val id: Int, val desc: String) {
    JANUARY(1, "Enero"),
    FEBRUARY(2, "Febrero"),
    MARCH(3, "Marzo"),
    APRIL(4, "Abril"),
    MAY(5, "Mayo"),
    JUNE(6, "Junio"),
    JULY(7, "Julio"),
    AUGUST(8, "Agosto"),
    SEPTEMBER(9, "Septiembre"),
    OCTOBER(10, "Octubre"),
    NOVEMBER(11, "Noviembre"),
    DECEMBER(12, "Diciembre");

    companion object {
        @get:JvmName("list")
        val list: List<String> = values().map { it.desc }

        @JvmStatic
        fun getList(): List<String> = list
    }
}
