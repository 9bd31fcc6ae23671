package app.zenvirex.intro

/**
 * States of the registration page, as its observer (MultiCaseLambda case 17) and
 * [ErrorStateViewModel] use them. INPUT is the editable form; ERROR_DETAILS needs the view
 * model's error set.
 */
enum class ErrorState {
    INPUT,
    SUBMITTING_REGISTRATION,
    SUBMITTING_LOGIN,
    REGISTERED,
    ERROR_DETAILS,
}
