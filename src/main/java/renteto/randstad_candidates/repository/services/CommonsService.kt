/*
 * Declares the Retrofit endpoints for shared lookup data. This covers specialities and
 * subspecialities, regions, knowledge groups, phone prefixes, nationalities, licence and vehicle
 * types, sectors, offer filters and the app configuration. Several paths are declared twice with
 * different result types, so the same response can be read as FilterDto for filters or as a
 * domain-specific DTO elsewhere.
 */
package renteto.randstad_candidates.repository.services

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import renteto.randstad_candidates.model.DrivingLicenseDto
import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.VersionDto

interface CommonsService {

    @GET("/talent/commons/specialities")
    fun getFilterSpecialities(): Call<ArrayList<FilterDto?>?>

    @GET("/talent/commons/offers/salarytypes")
    fun getFilterSalaryTypes(): Call<ArrayList<FilterDto?>?>

    /**
     * maxOcurrences is always sent here; getSubSpecialities below calls the same path without it.
     */
    @GET("/talent/commons/specialities/{specialityId}/subspecialities")
    fun getFilterSubSpecialities(@Path("specialityId") specialityId: Int, @Query("maxOcurrences") maxOcurrences: Int): Call<ArrayList<FilterDto?>>

    /**
     * This calls the same regions endpoint as getProvinces but reads the result as FilterDto
     * instead of ProvinceDto.
     */
    @GET("/talent/commons/geo/countries/{countryId}/regions")
    fun getFilterProvinces(@Path("countryId") countryId: Int): Call<ArrayList<FilterDto?>>

    @GET("/talent/commons/specialities")
    fun getSpecialities(): Call<ArrayList<SectorDto>>

    @GET("/talent/commons/specialities/{specialityId}/subspecialities")
    fun getSubSpecialities(@Path("specialityId") specialityId: Int): Call<ArrayList<SectorDto?>?>

    @GET("/talent/commons/knowledges/groups/{groupId}")
    fun getKnowledges(@Path("groupId") groupId: Int): Call<ArrayList<KnowledgeDto?>?>

    @GET("/talent/commons/geo/countries/{countryId}/regions")
    fun getProvinces(@Path("countryId") countryId: Int): Call<ArrayList<ProvinceDto?>?>

    @GET("/talent/commons/geo/prefixes")
    fun getPhonePrefixes(): Call<ArrayList<PhonePrefixDto?>?>

    @GET("/talent/commons/geo/nationalities")
    fun getNationalities(): Call<ArrayList<NationalityDto?>?>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of from the host root.
     */
    @GET("talent/commons/driverslicensetypes")
    fun getDrivingLicenseTypes(): Call<ArrayList<DrivingLicenseDto?>?>

    @GET("/talent/commons/sectors")
    fun getCompanySectors(): Call<ArrayList<SectorDto?>?>

    /**
     * This is the only endpoint in this interface that takes an Authorization header.
     */
    @GET("/talent/commons/vehicletypes")
    fun getVehicleTypes(@Header("Authorization") authorization: String): Call<ArrayList<VehicleTypesCategoryDto?>?>

    @GET("/talent/commons/offers/contracts")
    fun getFilterContractTypes(): Call<ArrayList<FilterDto>?>

    @GET("/talent/commons/appconfiguration")
    fun getAppConfiguration(): Call<VersionDto>
}
