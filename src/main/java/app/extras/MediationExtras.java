package app.extras;

/** Marks a mediation adapter class whose extras bundle an ad request may carry. */
public interface MediationExtras {
}
