/*
 * Implements ApiComposeInterface by delegating downloads to the shared
 * ApiComposeInterface.instance and turning any thrown Exception into a null body.
 */
package renteto.randstad_candidates.repository.remotes

import okhttp3.ResponseBody

import renteto.randstad_candidates.repository.ApiComposeInterface

class DownloadComposeService : ApiComposeInterface {
  private val apiComposeService = ApiComposeInterface.instance

  override suspend fun downloadFile(url: String?): ResponseBody ?  {
    return try {
      apiComposeService.downloadFile(url)
    } catch (exception: Exception) {
      null
    }
  }
}
