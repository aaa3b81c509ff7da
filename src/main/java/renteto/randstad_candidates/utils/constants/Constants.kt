/*
 * Holds a shared path segment used for newsletter concepts.
 */
package renteto.randstad_candidates.utils.constants

object Constants {
    val NEWSLETTER_CONCEPTS: Any = "/concepts"
}
