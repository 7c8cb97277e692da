package com.zalberio.midev.util;

/**
 * Checks the arguments passed to methods.
 */
public final class ArgumentValidator {

    /**
     * Private Constructor.
     */
    private ArgumentValidator() {
    }

    /**
     * Throws if the passed in reference is null.
     *
     * @param name  the name of the argument.
     * @param value the value of the argument.
     * @throws IllegalArgumentException if {@code value} is null.
     */
    public static void assertNotNullReference(final String name, final Object value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }
}
