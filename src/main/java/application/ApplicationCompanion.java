package application;

/** The companion object of ZenvirexApplication; its state lives in the class's static fields. */
public final class ApplicationCompanion {
}
