package app.zenvirex.intro

/**
 * States of the recovery page, as [EmailRegistrationViewModel], [RecoveryCodeWatcher] and its
 * observer (MultiCaseLambda case 16) use them. ERROR needs the view model's error set.
 */
enum class InputState {
    INPUT,
    SUBMITTING,
    SUBMIT_SUCCESS,
    SUCCESS,
    ERROR,
}
