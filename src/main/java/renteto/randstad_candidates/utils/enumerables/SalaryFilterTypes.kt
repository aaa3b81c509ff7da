/*
 * Holds the salary filter numbers for year, month and day: a type code, a step and a maximum for
 * each.
 */
package renteto.randstad_candidates.utils.enumerables

enum class SalaryFilterTypes(val value: Int) {

    SALARY_TYPE_YEAR(4),
    SALARY_STEP_YEAR(1000),
    SALARY_MAX_YEAR(120),

    SALARY_TYPE_MONTH(3),
    SALARY_STEP_MONTH(100),
    SALARY_MAX_MONTH(60),

    SALARY_TYPE_DAY(2),
    SALARY_STEP_DAY(10),
    SALARY_MAX_DAY(12)

}
