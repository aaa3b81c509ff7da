/*
 * A singleton dismiss callback with an empty body, so invoking it does nothing.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

private object LoginDialogDismissAction: () -> Unit{
    override fun invoke() { }
}
