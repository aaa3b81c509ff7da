/*
 * Enumerates driving licence categories, each pairing a two-digit string code with a short label
 * and an upper-case Spanish description of the vehicles covered. There is no lookup table, so
 * finding a category by code means scanning values(). The label is private, so callers outside the
 * enum can read only the code, the description and the constant name.
 */
package renteto.randstad_candidates.utils.enumerables

enum class DriverLicenseTypes(
    val code: String,
    private var displayName: String,
    val description: String
) {

    A1(
        code = "01", displayName = "A1",
        description = "MOTOCICLETAS LIGERAS SIN SIDECAR"
    ),
    A(
        code = "02", displayName = "A",
        description = "MOTOCICLETAS CON O SIN SIDECAR"
    ),
    /**
     * Codes do not follow declaration order (A2 is "17", AM is "16"), so ordinal or values() order
     * cannot stand in for code.
     */
    A2(
        code = "17", displayName = "A2",
        description = "MOTOCICLETAS HASTA 35kw"
    ),
    AM(
        code = "16", displayName = "AM",
        description = "CICLOMOTORES"
    ),
    B(
        code = "03", displayName = "B",
        description = "AUTOMÓVILES MÁXIMO 3.500 kg."
    ),
    BTP(
        code = "15", displayName = "BTP",
        description = "VEHÍCULOS ESPECIALES"
    ),
    C(
        code = "05", displayName = "C",
        description = "AUTOMÓVILES MÁS DE 3.500 kg."
    ),
    C1(
        code = "04", displayName = "C1",
        description = "AUTOMÓVILES HASTA 7.500 kg."
    ),
    D(
        code = "07", displayName = "D",
        description = "AUTOMÓVILES PARA MÁS DE 9 PERSONAS"
    ),
    D1(
        code = "06", displayName = "D1",
        description = "AUTOMÓVILES HASTA 17 PERSONAS"
    ),
    /**
     * Constant names drop the plus sign that the label keeps, so EB.name is "EB" while its label
     * is "E+B".
     */
    EB(
        code = "08", displayName = "E+B",
        description = "CARNET B CON REMOLQUE"
    ),
    EC(
        code = "10", displayName = "E+C",
        description = "CARNET C CON REMOLQUE"
    ),
    EC1(
        code = "09", displayName = "E+C1",
        description = "CARNET C1 CON REMOLQUE"
    ),
    ED(
        code = "12", displayName = "E+D",
        description = "CARNET D CON REMOLQUE"
    ),
    ED1(
        code = "11", displayName = "E+D1",
        description = "CARNET D1 CON REMOLQUE"
    )
}
