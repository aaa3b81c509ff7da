package renteto.randstad_candidates.ui.components.randstadsimplelist.model

/**
 * The key and description pair of the components library, under the name the Compose screens
 * import.
 */
typealias SimpleKeyValueDto = renteto.randstad.components.randstadsimplelist.model.SimpleKeyValueDto
