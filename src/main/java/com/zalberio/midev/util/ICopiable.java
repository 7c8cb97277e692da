package com.zalberio.midev.util;

/**
 * Interface for objects that can make a copy of themselves.
 */
public interface ICopiable {
    /**
     * Creates a copy of this object.
     *
     * @return the copy.
     */
    Object getCopy();
}
