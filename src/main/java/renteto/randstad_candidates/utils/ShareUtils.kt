package renteto.randstad_candidates.utils

import android.net.Uri
import android.os.Bundle

import es.randstad.empleo.R

/**
 * Texts for sharing an offer from the share menu. The arguments hold the offer's "title",
 * "location", "id" and "type" (business group), as the offer detail puts them.
 */
object ShareUtils {
    private const val OFFER_URL = "https://www.offers.example/candidatos/ofertas-empleo/oferta/"

    private fun title(args: Bundle?): String = args?.getString("title") ?: ""

    private fun location(args: Bundle?): String = args?.getString("location") ?: ""

    fun getFaceBookLink(args: Bundle?): String = OFFER_URL + (args?.getString("id") ?: "")

    fun getFaceBookText(args: Bundle?): String = "Oferta de empleo de ${title(args)}, en ${location(args)}"

    fun getShareText(args: Bundle?): String = "${getFaceBookText(args)} ${getFaceBookLink(args)}"

    fun getWhatAapText(args: Bundle?): String = getShareText(args)

    fun getEmailSubject(args: Bundle?): String = "Oferta de empleo: ${title(args)}"

    fun getHTMLText(args: Bundle?): String =
        "<p>${getFaceBookText(args)}</p><p><a href=\"${getFaceBookLink(args)}\">${getFaceBookLink(args)}</a></p>"

    /**
     * The image attached to the mail, from the app's own resources. Every business group shares
     * the same image.
     */
    fun chooseShareImage(args: Bundle?, packageName: String): Uri =
        Uri.parse("android.resource://$packageName/${R.drawable.ic_share}")
}
