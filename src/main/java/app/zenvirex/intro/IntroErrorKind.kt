package app.zenvirex.intro

/**
 * States of the start-code page, as [IntroViewModel2] and its observer [IntroStateObserver] use
 * them. ERROR needs the view model's lastError set; FINISHED goes on to pairing.
 */
enum class IntroErrorKind {
    INPUT,
    SUBMITTING,
    ERROR,
    FINISHED,
}
