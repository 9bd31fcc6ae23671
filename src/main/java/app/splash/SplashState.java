package app.splash;

/**
 * The states of the unlock screen (UnlockStateSwitchMap maps the ordinals to the observer's cases).
 */
public enum SplashState {
    START,
    PROGRESS,
    DONE,
    TIMEOUT,
    REQUEST_REVIEW,
    FINISH_OK,
    FINISH_CANCEL,
    FINISH_TO_ONBOARDING,
    ERROR
}
