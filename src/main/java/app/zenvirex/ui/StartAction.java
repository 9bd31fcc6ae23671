package app.zenvirex.ui;

/** State of the main view model's start: START while running, FINISH_TO_SPLASH when the app must restart at the splash. */
public enum StartAction {
    START,
    FINISH_TO_SPLASH
}
