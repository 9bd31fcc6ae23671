/*
 * Holds one shared wb.a_2 instance, created once at class initialization.
 */
package app.startup;

public abstract class Defaults {
    public static final wb.a_2 instance = new wb.a_2();
}
