package restore

/**
 * States of the restore screen, as MultiCaseLambda case 21 switches on them; the activity sends
 * FORWARDING (it names it FINISH_TO_SPLASH) when no backup is left to restore.
 */
enum class RestoreState {
    INITIAL,
    PROGRESS,
    MAIN_APP,
    ERROR,
    FORWARDING,
}
