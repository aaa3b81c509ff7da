package renteto.randstad_candidates

/**
 * Told by a MapViewHandler whether its map is ready to show a location.
 */
interface ReadyCallback {
    fun onMapReady(hasCoordinates: Boolean)
}
