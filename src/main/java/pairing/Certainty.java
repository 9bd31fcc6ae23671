package pairing;

/**
 * State of the pairing screen. PairActivityCallback switches on the ordinals, so the order of the
 * constants matters.
 */
public enum Certainty {
    START,
    PAIRING_WAIT,
    PAIRING_OK,
    FINISH_OK,
    FINISH_CANCEL
}
