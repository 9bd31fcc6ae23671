package checks

/**
 * The client core's "DryRunError" reply: the request was checked but not carried out.
 */
class DryRunException : Exception()
