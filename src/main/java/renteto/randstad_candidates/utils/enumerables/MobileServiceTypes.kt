package renteto.randstad_candidates.utils.enumerables

/**
 * id is ordinal + 1: GOOGLE is 1, HUAWEI 2.
 */
enum class MobileServiceTypes(val id: Int ){
    GOOGLE(1),
    HUAWEI(2)
}
