/*
 * Two-valued enum distinguishing single pages from double pages.
 */
package renteto.randstad_candidates.utils.enumerables

enum class PageType {
    SINGLE, DOUBLE
}
