package pairing;

/** Companion of PairOnboardingFragment; the fragment is created with its no-argument constructor. */
public final class PairOnboardingFragmentFactory {
}
