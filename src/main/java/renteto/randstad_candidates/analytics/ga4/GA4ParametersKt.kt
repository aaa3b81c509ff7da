@file:JvmName("GA4ParametersKt")

package renteto.randstad_candidates.analytics.ga4

/**
 * Only non-null fields are added, so unset parameters are left out of the map rather than sent as
 * null, and an empty instance gives an empty map. Keys are the analytics parameter names, not the
 * property names. sqNumber and value stay Int while the rest are String.
 */
fun GA4Parameters.getFormattedDictionary(): Map<String, Any> {
    val dictionary = mutableMapOf<String, Any>()
    location?.let { dictionary["location"] = it }
    content?.let { dictionary["content"] = it }
    destination?.let { dictionary["destination"] = it }
    speciality?.let { dictionary["im_speciality"] = it }
    subspeciality?.let { dictionary["im_subspeciality"] = it }
    businessGroup?.let { dictionary["im_business_group"] = it }
    province?.let { dictionary["im_selected_province"] = it }
    offerId?.let { dictionary["im_offer_id"] = it }
    offerTitle?.let { dictionary["im_offer_title"] = it }
    maxSalary?.let { dictionary["im_max_salary"] = it }
    minSalary?.let { dictionary["im_min_salary"] = it }
    contractType?.let { dictionary["im_contract_type"] = it }
    workDay?.let { dictionary["im_workday"] = it }
    jobTypeOffer?.let { dictionary["im_jobtype_offer"] = it }
    sqBase?.let { dictionary["im_sq_base"] = it }
    sqNumber?.let { dictionary["im_sq_number"] = it }
    similarOffer?.let { dictionary["im_similar_offer"] = it }
    recommendedOffer?.let { dictionary["im_recommended_offer"] = it }
    feed?.let { dictionary["im_feed"] = it }
    searchTerm?.let { dictionary["search_term"] = it }
    transactionId?.let { dictionary["transaction_id"] = it }
    currency?.let { dictionary["currency"] = it }
    value?.let { dictionary["value"] = it }
    method?.let { dictionary["method"] = it }
    jobFilter?.let { dictionary["im_job_filter"] = it }
    modalityFilter?.let { dictionary["im_modality_filter"] = it }
    descError?.let { dictionary["description_error"] = it }
    ofty?.let { dictionary["ofty"] = it }
    return dictionary
}
