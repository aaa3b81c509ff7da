/*
 * Describes each notification kind by its string id, display name, drawable, title string
 * resource, color resource and two flags for visibility and navigability. A companion map, built
 * once from every entry, lets callers turn an incoming id string into its type with the indexing
 * operator. Unknown or null ids resolve to null rather than throwing.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class NotificationTypes(
	val id: String,
	val displayName: String,
	val drawableResourceId: Int,
	private val stringResourceId: Int,
	private val colorResourceId: Int,
	val isVisible: Boolean,
	val isNavigable: Boolean
) {
	PAYROLL(
			"1",
			"nóminas",
			R.drawable.notification_new_payroll,
			R.string.push_payroll_notification_title,
			R.color.randstadNavy,
			true,
			true),
	IRPF(
			"2",
			"certificado IRPF",
			R.drawable.notification_new_irpf,
			R.string.push_irpf_notification_title,
			R.color.randstadNavy,
			true,
			false),
	ALERT(
			"3",
			"alerta de empleo",
			R.drawable.notification_new_alert,
			R.string.push_alert_notification_title,
			R.color.randstadNavy,
			true,
			true),
	PENDING_DOCUMENT(
			"4",
			"documento pendiente de firma",
			R.drawable.notification_sign_pending,
			R.string.push_pending_document_notification_title,
			R.color.randstadNavy,
			true,
			true),
	OFFER(
			"5",
			"actualizacion de candidatura",
			R.drawable.notification_new_job,
			R.string.push_offer_notification_title,
			R.color.randstadNavy,
			true,
			false),
	PROFILE(
			"6",
			"actualiza tu perfil",
			R.drawable.notification_new_profile,
			R.string.push_profile_notification_title,
			R.color.randstadNavy,
			true,
			true),
	PLANDAY(
			"7",
			"mis turnos",
			R.drawable.notification_new_planday,
			R.string.push_planday_notification_title,
			R.color.randstadNavy,
			true,
			true),
	/**
	 * Ids are not contiguous: after 7 come 10 through 13, and the in-app kinds use 101 and 102, so
	 * lookups must go by exact string.
	 */
	GENERIC(
			"10",
			"novedades",
			R.drawable.notification_generic,
			R.string.push_news_notification_title,
			R.color.randstadNavy,
			true,
			false),
	/**
	 * IRPF, OFFER and GENERIC are the only entries with isNavigable false; all entries set
	 * isVisible true.
	 */
	JOB_CALLS(
			"11",
			"llamamientos",
			R.drawable.notification_job_calls_cancelled,
			R.string.push_job_calls_notification_title,
			R.color.randstadNavy,
			true,
			true),
	CONTENT_360(
			"12",
			"contenidos 360",
			R.drawable.notification_content_360,
			R.string.push_content_360_notification_title,
			R.color.randstadNavy,
			true,
			true
	),
	/**
	 * Declared before SEASONAL_JOB although its id is 101; declaration order drives values() and
	 * ordinal but not the id lookup.
	 */
	PROFILE_PICTURE(
			"101",
			"sube tu foto",
			R.drawable.notification_photo,
			R.string.in_app_picture_notification_title,
			R.color.randstadNavy,
			true,
			true),
	SEASONAL_JOB(
			"13",
			"campañas",
			R.drawable.ic_profile_seasonal_job,
			R.string.my_randstad_seasonal_job,
			R.color.randstadNavy,
			true,
			true),
	UNDER_THREE_LEVEL(
			"102",
			"completa tu perfil",
			R.drawable.notification_new_profile,
			R.string.in_app_under_three_notification_message,
			R.color.randstadNavy,
			true,
			true);

	companion object {
		/**
		 * Keyed by id string; a repeated id would let the later entry overwrite the earlier, but
		 * every id here is distinct.
		 */
		private val lookup = HashMap<String, NotificationTypes>()

		init {
			values().forEach {
				lookup[it.id] = it
			}
		}

		/**
		 * Takes a nullable id and returns null when no entry matches, including null itself since
		 * no null key is stored; for example NotificationTypes["11"] gives JOB_CALLS,
		 * NotificationTypes["8"] gives null.
		 */
		operator fun get(id: String?): NotificationTypes? = lookup[id]
	}
}
