package renteto.randstad_candidates;

public interface RandstadApplication_GeneratedInjector {
  /**
   * The generated component implements this to inject the application instance's fields.
   */
  void injectRandstadApplication(RandstadApplication arg0);
}
