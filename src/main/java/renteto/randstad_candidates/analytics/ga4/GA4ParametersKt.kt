/*
 * Converts a GA4Parameters into a plain map keyed by analytics parameter names, ready to be
 * attached to an event. The single extension function reads each property, skips nulls, and stores
 * the value under a fixed key. @file:JvmName fixes the Java facade class, so Java code calls it as
 * GA4ParametersKt.getFormattedDictionary(params), with the receiver passed as the first argument.
 */
@file:JvmName("GA4ParametersKt")

package renteto.randstad_candidates.analytics.ga4

/**
 * Only non-null fields are added, so unset parameters are left out of the map rather than sent as
 * null, and an empty instance gives an empty map. Keys are the analytics parameter names, not the
 * property names. sqNumber, value, questionCounter and valueEvent stay Int while the
 * rest are String.
 */
fun GA4Parameters.getFormattedDictionary(): Map<String, Any> {
    // mutableMapOf keeps insertion order, so iterating the result follows the order of the lines
    // below. The map is built fresh on each call and returned under the read-only Map type.
    val dictionary = mutableMapOf<String, Any>()
    // ?.let runs only for a non-null property. This is what keeps null values out of a map whose
    // value type is the non-null Any.
    location?.let { dictionary["location"] = it }
    content?.let { dictionary["content"] = it }
    destination?.let { dictionary["destination"] = it }
    // Keys are fixed strings that do not follow the property names. Renaming a property leaves its
    // key unchanged, and changing a key here changes what reaches the analytics side.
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
    // The Int is stored as a boxed Integer, not converted to text.
    sqNumber?.let { dictionary["im_sq_number"] = it }
    similarOffer?.let { dictionary["im_similar_offer"] = it }
    recommendedOffer?.let { dictionary["im_recommended_offer"] = it }
    feed?.let { dictionary["im_feed"] = it }
    searchTerm?.let { dictionary["search_term"] = it }
    transactionId?.let { dictionary["transaction_id"] = it }
    // _currency writes to this same "currency" key further down and runs later, so it overwrites
    // this one. If currency = "EUR" and _currency = "USD", the map holds a single entry, currency
    // → "USD".
    currency?.let { dictionary["currency"] = it }
    value?.let { dictionary["value"] = it }
    method?.let { dictionary["method"] = it }
    jobFilter?.let { dictionary["im_job_filter"] = it }
    modalityFilter?.let { dictionary["im_modality_filter"] = it }
    descError?.let { dictionary["description_error"] = it }
    ofty?.let { dictionary["ofty"] = it }
    _afEventId?.let { dictionary["af_event_id"] = it }
    _currency?.let { dictionary["currency"] = it }
    action?.let { dictionary["action"] = it }
    activeJob?.let { dictionary["active_job"] = it }
    businessUnit?.let { dictionary["business_unit"] = it }
    category?.let { dictionary["category"] = it }
    contentDescription?.let { dictionary["content_description"] = it }
    contentName?.let { dictionary["content_name"] = it }
    currentAction?.let { dictionary["current_action"] = it }
    currentCareer?.let { dictionary["current_career"] = it }
    currentCategory?.let { dictionary["current_category"] = it }
    element?.let { dictionary["element"] = it }
    errorCategory?.let { dictionary["error_category"] = it }
    errorType?.let { dictionary["error_type"] = it }
    estimatedSalary?.let { dictionary["estimated_salary"] = it }
    eventDetail?.let { dictionary["event_detail"] = it }
    eventParam?.let { dictionary["event_param"] = it }
    expertise?.let { dictionary["expertise"] = it }
    formErrorDescription?.let { dictionary["form_error_description"] = it }
    formName?.let { dictionary["form_name"] = it }
    functionalArea?.let { dictionary["functional_area"] = it }
    gafCategory?.let { dictionary["gaf_category"] = it }
    gafJobType?.let { dictionary["gaf_job_type"] = it }
    gafJobs?.let { dictionary["gaf_jobs"] = it }
    gafLocation?.let { dictionary["gaf_location"] = it }
    gafWorkableModality?.let { dictionary["gaf_workable_modality"] = it }
    jobId?.let { dictionary["job_id"] = it }
    jobModality?.let { dictionary["job_modality"] = it }
    jobTitle?.let { dictionary["job_title"] = it }
    jobType?.let { dictionary["job_type"] = it }
    label?.let { dictionary["label"] = it }
    labelAction?.let { dictionary["label_action"] = it }
    loginSr?.let { dictionary["login_sr"] = it }
    pageSection?.let { dictionary["page_section"] = it }
    pageUrl?.let { dictionary["page_url"] = it }
    prevScreenName?.let { dictionary["prev_screen_name"] = it }
    questionCounter?.let { dictionary["question_counter"] = it }
    // This key is distinct from "im_recommended_offer", so recommendedOffer and recomendedOffer
    // can both appear in the same map.
    recomendedOffer?.let { dictionary["recomended_offer"] = it }
    resultsPageType?.let { dictionary["results_page_type"] = it }
    salaryRange?.let { dictionary["salary_range"] = it }
    screenName?.let { dictionary["screen_name"] = it }
    screeningQuestion?.let { dictionary["screening_question"] = it }
    section?.let { dictionary["section"] = it }
    sector?.let { dictionary["sector"] = it }
    steps?.let { dictionary["steps"] = it }
    topicSection?.let { dictionary["topic_section"] = it }
    type?.let { dictionary["type"] = it }
    typeCredentials?.let { dictionary["type_credentials"] = it }
    typeView?.let { dictionary["type_view"] = it }
    valueEvent?.let { dictionary["value_event"] = it }
    view?.let { dictionary["view"] = it }
    workModality?.let { dictionary["work_modality"] = it }
    // An instance with every property null yields an empty map.
    return dictionary
}
