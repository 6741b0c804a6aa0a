/*
 * Builds one GPUImage filter group from the effects, keeping their order, so they run as a single
 * chain.
 */
package filter;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/** The applied effects in order; a null list or null entries give no filter. */
public final class FilterGroup extends GPUImageFilterGroup {

    public FilterGroup(List<Effect> effects) {
        super(nonNull(effects));
    }

    /**
     * Skips null entries and a null list, so [a, null, b] gives [a, b] and null gives an empty
     * group.
     */
    private static List<GPUImageFilter> nonNull(List<Effect> effects) {
        List<GPUImageFilter> list = new ArrayList<>();
        if (effects != null) {
            for (Effect effect : effects) {
                if (effect != null) {
                    list.add(effect);
                }
            }
        }
        return list;
    }
}
