/*
 * Empty type, passed with a dialog fragment to the host activity.
 */
package renteto.randstad_candidates.features.base

interface BaseFragmentComns {
}
