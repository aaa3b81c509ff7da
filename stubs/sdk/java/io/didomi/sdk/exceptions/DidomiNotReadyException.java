// Stand-in for the Didomi consent SDK (not served by any registry here): thrown when the app asks
// for consent data before Didomi.initialize has run.
package io.didomi.sdk.exceptions;

public class DidomiNotReadyException extends Exception {
  public DidomiNotReadyException() {
    super("Didomi is not ready: initialize has not run");
  }
}
