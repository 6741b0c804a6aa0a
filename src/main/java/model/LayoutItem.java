package model;

/**
 * Compile-only: the layout entry type of adapter.ValueClickListener case 0. No job reaches it and
 * nothing constructs it.
 */
public class LayoutItem {
}
