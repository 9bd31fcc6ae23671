// Stands for an R8-renamed library configuration key (unidentified).
package core;

public class ConfigKey {
}
