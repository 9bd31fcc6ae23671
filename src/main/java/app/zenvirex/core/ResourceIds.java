/*
 * Holds the arcColor and arcWidth attribute ids, in that order.
 */
package app.zenvirex.core;

import app.zenvirex.R;

public abstract class ResourceIds {
    public static final int[] ATTRIBUTE_IDS = {R.attr.arcColor, R.attr.arcWidth};
}
