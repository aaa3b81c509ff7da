/*
 * Groups client and contract values with a client name; toString leaves out clientName, so client
 * "A" and contract "B" print as "[A,B]".
 */
package renteto.randstad_candidates.model.newsletters

class NewsletterAbsenceInfoBO (var client: String, var contract: String, var clientName: String) {

  override fun toString(): String {
    return "[$client,$contract]"
  }
}
