package pairing;

/**
 * State of the PIN pairing screen. PinPairingObserver switches on the ordinals, so the order of
 * the constants matters.
 */
public enum PairingState {
    START,
    FINISH_CANCEL,
    PIN_INCORRECT,
    SUCCESS_WAIT,
    SUCCESS_OK
}
