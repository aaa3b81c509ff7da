/*
 * Holds a string id paired with its description, both defaulting to empty.
 */
package renteto.randstad.components.randstadsimplelist.model

data class SimpleKeyValueDto(val id: String = "", val description: String = "")
