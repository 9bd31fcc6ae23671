/*
 * A Node that owns an ordered list of child nodes. reset clears the children before running the
 * base reset. draw runs the base draw first and then draws each child, in list order, with the
 * same input. Subclasses must supply update.
 */
package app.tree;

import app.dispatch.AutofillViewModel;

import java.util.ArrayList;

public abstract class CompositeNode extends Node {
    public ArrayList<Node> children = new ArrayList<>();

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override
    public final void draw(AutofillViewModel input) {
        super.draw(input);
        // The size is read once before the loop, so children added during a draw pass are not
        // reached in that pass.
        for (int i = 0, len = this.children.size(); i < len; i += 1) {
            Node child = this.children.get(i);
            child.draw(input);
        }
    }

    public abstract void update();
}
