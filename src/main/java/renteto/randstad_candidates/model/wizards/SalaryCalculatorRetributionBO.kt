package renteto.randstad_candidates.model.wizards

import renteto.randstad_candidates.model.salarycalculator.SalaryCalculatorRetributionElementDto
import renteto.randstad_candidates.utils.enumerables.RetributionTypes

/**
 * A row of the salary calculator's retribution list: its type gives the row layout and the icon,
 * and hasValue tells whether the candidate receives it.
 */
class SalaryCalculatorRetributionBO(
    var retributionId: String?,
    var retributionName: String?,
    var hasValue: Boolean = false,
    var value: Int = 0
) {

    constructor(retributionType: RetributionTypes, retributionName: String) : this(retributionType.id, retributionName)

    constructor(elementDto: SalaryCalculatorRetributionElementDto) :
        this(elementDto.retributionId, elementDto.retributionName, elementDto.hasValue, elementDto.value)

    private val retributionType: RetributionTypes?
        get() = retributionId?.let { RetributionTypes.get(it) }

    val itemViewType: Int
        get() = retributionType?.itemViewType ?: RetributionTypes.OTHER.itemViewType

    val iconResId: Int
        get() = retributionType?.iconResId ?: -1
}
