package renteto.randstad_candidates.features.profile.checkin.checkinedit;

/**
 * Implemented by the component. Hilt_CheckInEditActivity casts its component to this type and
 * passes itself in.
 */
public interface CheckInEditActivity_GeneratedInjector {
  void injectCheckInEditActivity(CheckInEditActivity checkInEditActivity);
}
