/*
 * Callback handed a ColorItem as an operation's result.
 */
package app.tasks.callbacks;

import app.colorpicker.ColorItem;

public interface ResultListener extends BaseListener {
    void onResult(ColorItem result);

}
