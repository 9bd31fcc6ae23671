package core;

import java.net.URI;

/**
 * Server addresses handed to the client core at start. The maker's servers cannot be had here, so
 * both point at this machine; HOST is the one place that names it.
 */
public final class CoreParameters {
    public static final String HOST = "http://127.0.0.1/";
    public static final URI baseUri = URI.create(HOST + "api/");
    public static final URI auditlogBaseUri = URI.create(HOST + "auditlog/");

    private CoreParameters() {
    }
}
