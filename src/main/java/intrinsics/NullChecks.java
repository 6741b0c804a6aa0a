package intrinsics;

/**
 * The same checks as runtime.NullChecks, under the package these callers import.
 */
public final class NullChecks extends runtime.NullChecks {
    private NullChecks() {
    }
}
