/*
 * Holds an s_2 owner together with the BaseViewModel it was built with; both are set once, in the
 * constructor, and kept in final fields.
 */
package app.zenvirex.ui;

import viewmodel.BaseViewModel;

public final class ViewModelPair {
    public final androidx.lifecycle.s_2 owner;
    public final androidx.lifecycle.a0_2 viewModel;

    public ViewModelPair(androidx.lifecycle.s_2 owner, BaseViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }
}
