package credentials;

/**
 * How a dataset is filled: Match fills a login found for the form's origin, Search fills a login
 * picked in the chooser (the search dataset).
 */
public enum FillScenario {
    Match,
    Search
}
