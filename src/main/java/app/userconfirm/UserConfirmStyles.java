/*
 * Builds three ComposableBlock singletons once, at class initialization. Each wraps one shared
 * ComposableBlocks entry with its own fixed key and a false flag, so every read of a field returns
 * the same instance.
 */
package app.userconfirm;

import app.ui.ComposableBlocks;

import composelambda.ComposableBlock;

/**
 * Composable lambda singletons of the confirmation screen.
 */
public abstract class UserConfirmStyles {
    public static final ComposableBlock titleStyle;
    public static final ComposableBlock bodyStyle;
    public static final ComposableBlock buttonStyle;

    static {
        ComposableBlocks titleBlock = ComposableBlocks.titleBlock;
        titleStyle = new ComposableBlock(-1562551415, titleBlock, false);
        ComposableBlocks bodyBlock = ComposableBlocks.bodyBlock;
        bodyStyle = new ComposableBlock(1537136668, bodyBlock, false);
        ComposableBlocks buttonBlock = ComposableBlocks.buttonBlock;
        buttonStyle = new ComposableBlock(779389759, buttonBlock, false);
    }
}
