package renteto.randstad_candidates.features.profile.checkin.checkindisplay;

/**
 * Implemented by the component. Hilt_CheckInDisplayActivity casts its component to this type and
 * passes itself in.
 */
public interface CheckInDisplayActivity_GeneratedInjector {
  void injectCheckInDisplayActivity(CheckInDisplayActivity checkInDisplayActivity);
}
