/*
 * A final, empty subclass of ParcelChecks; all it offers is inherited.
 */
package app.zenvirex.core;

import checks.ParcelChecks;

public final class AppRuntimeSupport extends ParcelChecks {

}
