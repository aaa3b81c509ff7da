/*
 * Declares the lookup endpoints for phone prefixes, sectors, countries, regions, cities,
 * specialities, knowledges, nationalities and contract, salary, licence and vehicle types. Earlier
 * methods return Call objects that the caller must execute or enqueue. The later suspend methods
 * return the decoded body directly. Several paths are declared twice, once per style and with
 * different DTOs, so a change to a server path must be made in both places. All callers share the
 * single instance that the companion builds from ApiClient.client.
 */
package renteto.randstad_candidates.repository.services.compose

import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import renteto.randstad_candidates.model.CountryDto
import renteto.randstad_candidates.model.DrivingLicenseDto
import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.repository.ApiClient

interface CommonsComposeService {
    @GET("/talent/commons/geo/prefixes")
    fun getPhonePrefixes(): Call<ArrayList<PhonePrefixDto>>

    @GET("/talent/commons/sectors")
    fun getCompanySectors(): Call<ArrayList<SectorDto>>

    @GET("/talent/commons/geo/countries")
    fun getCountries(): Call<ArrayList<CountryDto>>

    /**
     * Unlike its neighbours this path has no leading slash, so Retrofit appends it to the base
     * URL's path instead of resolving it from the host root.
     */
    @GET("talent/commons/driverslicensetypes")
    fun getDrivingLicenseTypes(): Call<ArrayList<DrivingLicenseDto>>

    /**
     * Same path as getProvinces, but here the regions are decoded as FilterDto and not
     * ProvinceDto.
     */
    @GET("/talent/commons/geo/countries/{countryId}/regions")
    fun getFilterProvinces(@Path("countryId") countryId: Int): Call<ArrayList<FilterDto>>

    @GET("/talent/commons/geo/regions/{regionId}/cities")
    fun getFilterLocations(@Path("regionId") regionId: Int): Call<ArrayList<FilterDto>>

    /**
     * This one sits outside the talent/commons prefix and, with getVehicleTypes, is one of only
     * two lookups here that send an Authorization header.
     */
    @GET("/jobtypes")
    fun getFilterJobTypes(@Header("Authorization") accessToken: String?): Call<ArrayList<FilterDto>>

    /**
     * Shares its path with getSubSpecialities, but adds the maxOcurrences query under exactly that
     * spelling and decodes to FilterDto.
     */
    @GET("/talent/commons/specialities/{specialityId}/subspecialities")
    fun getFilterSubSpecialities(
        @Path("specialityId") specialityId: Int,
        @Query("maxOcurrences") maxOcurrences: Int
    ): Call<ArrayList<FilterDto>>

    @GET("/talent/commons/offers/salarytypes")
    fun getFilterSalaryTypes(): Call<ArrayList<FilterDto>>

    @GET("/talent/commons/specialities")
    fun getFilterSpecialities(): Call<ArrayList<FilterDto>>

    @GET("/talent/commons/vehicletypes")
    fun getVehicleTypes(@Header("Authorization") accessToken: String): Call<ArrayList<VehicleTypesCategoryDto>>

    /**
     * A suspend method that returns the body type makes Retrofit throw an HttpException on a
     * non-2xx status, so callers must catch it instead of checking a code.
     */
    @GET("/talent/commons/offers/contracts")
    suspend fun getFilterContractTypes(): ArrayList<FilterDto>?

    @GET("/talent/commons/knowledges/groups/{groupId}")
    suspend fun getKnowledges(@Path("groupId") groupId: Int): ArrayList<KnowledgeDto>?

    @GET("/talent/commons/specialities/{specialityId}/subspecialities")
    suspend fun getSubSpecialities(@Path("specialityId") specialityId: Int): ArrayList<SectorDto>?

    @GET("/talent/commons/specialities")
    suspend fun getSpecialities(): ArrayList<SectorDto>?

    @GET("/talent/commons/geo/nationalities")
    suspend fun getNationalities(): ArrayList<NationalityDto>?

    @GET("/talent/commons/geo/countries/{countryId}/regions")
    suspend fun getProvinces(@Path("countryId") countryId: Int): ArrayList<ProvinceDto>?

    companion object {
        // The proxy is created when the companion is first accessed and is then reused, so
        // ApiClient.client must be usable by that time.
        val instance: CommonsComposeService = ApiClient.client.create(CommonsComposeService::class.java)
    }
}
