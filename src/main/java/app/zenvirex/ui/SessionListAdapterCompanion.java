package app.zenvirex.ui;

/** Companion of SessionListAdapter; it holds nothing the callers use. */
public final class SessionListAdapterCompanion {
}
