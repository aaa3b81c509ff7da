// Stand-in for the Didomi consent SDK (not served by any registry here): the settings the app
// passes to Didomi.initialize. The stand-in keeps them and needs none of them.
package io.didomi.sdk;

public class DidomiInitializeParameters {
  public final String apiKey;
  public final String localConfigurationPath;
  public final String remoteConfigurationUrl;
  public final String providerId;
  public final boolean disableDidomiRemoteConfig;
  public final String languageCode;
  public final String noticeId;

  public DidomiInitializeParameters(String apiKey, String localConfigurationPath,
      String remoteConfigurationUrl, String providerId, boolean disableDidomiRemoteConfig,
      String languageCode, String noticeId) {
    this.apiKey = apiKey;
    this.localConfigurationPath = localConfigurationPath;
    this.remoteConfigurationUrl = remoteConfigurationUrl;
    this.providerId = providerId;
    this.disableDidomiRemoteConfig = disableDidomiRemoteConfig;
    this.languageCode = languageCode;
    this.noticeId = noticeId;
  }
}
