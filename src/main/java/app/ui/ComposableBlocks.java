/*
 * Each instance draws one string resource as a text line. j resolves the resource through the
 * composer and passes a style only when size is positive. g forwards to j and ignores its scope,
 * so the same object also serves where a three-argument composable lambda is expected.
 */
package app.ui;

/**
 * The confirmation screen's fixed texts as composable blocks, by kind: the title, the reject
 * button's text (bodyBlock), the confirm button's text (buttonBlock), and the confirmed note.
 */
public final class ComposableBlocks implements nc.e_2, nc.f_2 {
    public static final ComposableBlocks titleBlock = new ComposableBlocks(app.zenvirex.R.string.notify_uc_title, 20);
    public static final ComposableBlocks bodyBlock = new ComposableBlocks(app.zenvirex.R.string.uc_button_reject, 0);
    public static final ComposableBlocks buttonBlock = new ComposableBlocks(app.zenvirex.R.string.uc_button_confirm, 0);
    public static final ComposableBlocks confirmedBlock = new ComposableBlocks(app.zenvirex.R.string.uc_confirmed, 20);

    public final int text;
    public final float size;

    public ComposableBlocks(int text, float size) {
        this.text = text;
        this.size = size;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        i1.k_2 composerRef = (i1.k_2) composer;
        // Example: titleBlock and confirmedBlock, with size 20, get a style built from 20 and
        // a3.m_2.W; bodyBlock and buttonBlock, with size 0, pass null as the style.
        f1.c4_2.b(z5.g0_2.u1(text, composerRef), androidx.compose.foundation.layout.a_2.s(u1.i_2.b, 24, 0.0F, 2), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                size > 0 ? new v2.a0_2(size, a3.m_2.W) : null, composerRef, 0, 0, 65532);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        return j(composer, changed);
    }
}
