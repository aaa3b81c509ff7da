/*
 * Declares an empty abstract class with no members or behavior.
 */
package renteto.randstad_candidates.repository.workers

abstract class `GeocoderWorker$$ExternalSyntheticApiModelOutline1`
