package pairing;

/** Companion of PairOnboardingSuccessFragment; the "sessionName" argument is set by the caller. */
public final class PairOnboardingSuccessCompanion {
}
