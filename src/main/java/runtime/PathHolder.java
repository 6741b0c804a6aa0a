package runtime;

/** A mutable holder shared with callbacks: a path and any value. */
public class PathHolder {
    public String path;
    public Object value;

    public PathHolder() {
    }

    public PathHolder(String path) {
        this.path = path;
    }
}
