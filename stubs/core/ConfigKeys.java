// Stands for the R8-renamed holder of the default core.ConfigKey (unidentified library class).
package core;

public final class ConfigKeys {
    public static final ConfigKey DEFAULT_KEY = new ConfigKey();
}
