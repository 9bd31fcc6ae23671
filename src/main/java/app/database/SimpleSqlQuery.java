package app.database;

import g5.u_2;

/**
 * A simple query which only contains the query string.
 */
public final class SimpleSqlQuery implements SupportQuery {
    public final String query;

    /**
     * No arguments are bound, so the query string is used exactly as given.
     */
    public SimpleSqlQuery(String query) {
        d5.a_2.m("query", query);
        this.query = query;
    }

    @Override
    public final void bindTo(u_2 statement) {}

    @Override
    public final String getSql() {
        return this.query;
    }
}
