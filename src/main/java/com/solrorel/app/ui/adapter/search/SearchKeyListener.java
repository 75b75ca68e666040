/*
 * Callback for a chosen search keyword or the header's "del" command.
 */
package com.solrorel.app.ui.adapter.search;

public interface SearchKeyListener {

    void onKeySelected(String key);
}
