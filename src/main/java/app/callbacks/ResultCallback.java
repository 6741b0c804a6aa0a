package app.callbacks;

import model.ResultData;

/**
 * Defines a callback interface used when a single result needs to be delivered.<br>
 * <br>
 *
 * @see #deliver(ResultData)
 */
public interface ResultCallback {
    /**
     * Called when a {@link ResultData} value is available.<br>
     *
     * @param object The resulting data object.
     */
    void deliver(ResultData object);
}
