package util.fonts;

import java.util.Comparator;

/**
 * Mode 0 compares byte arrays by length, then byte by byte; other modes compare the values as Comparable.
 */
public final class ByteArrayComparator implements Comparator {
    public final int mode;

    public ByteArrayComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                {
                    byte[] a = (byte[]) first;
                    byte[] b = (byte[]) second;
                    if (a.length != b.length) {
                        // Length decides first, so {9} sorts before {1, 2} whatever the contents.
                        return a.length - b.length;
                    }
                    for (int i = 0; i < a.length; i++) {
                        if (a[i] != b[i]) {
                            // Bytes compare signed, so -1 sorts before 1.
                            return a[i] - b[i];
                        }
                    }
                    return 0;
                }
            default:
                // Any other mode requires first to be Comparable, otherwise this throws
                // ClassCastException.
                return ((Comparable) first).compareTo(second);
        }
    }
}
