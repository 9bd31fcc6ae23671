package app.zenvirex.ui;

/** Companion of LoginListAdapter; it holds nothing the callers use. */
public final class LoginListAdapterCompanion {
}
