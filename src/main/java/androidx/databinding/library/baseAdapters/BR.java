/*
 * Holds the single binding property id this library package declares.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Binding property ids; 0 stands for all properties.
 */
public class BR {
    public static final int _all = 0;
}
