package com.zalberio.midev.maptiling;

import java.util.Map;

/**
 * Defines the cache configuration settings.
 */
public final class CacheConfiguration {
    /**
     * Boolean indicating if the cache is enabled.
     */
    private final boolean m_isEnabled;
    /**
     * Additional cache configuration properties (very implementation specific).
     */
    private final Map<String, String> m_cacheProperties;

    /**
     * Constructor.
     * 
     * @param enabled
     *            boolean indicating if cache is enabled.
     * @param cacheProperties
     *            Additional configuration properties for the cache.
     */
    public CacheConfiguration(boolean enabled, Map<String, String> cacheProperties) {
        m_isEnabled = enabled;
        // The map is stored as given, not copied, so later changes the caller makes to it show
        // through this configuration.
        m_cacheProperties = cacheProperties;
    }

    /**
     * Retrieves the boolean flag thats indicates if the cache is enabled.
     * 
     * @return a boolean indicating if the cache is enabled.
     */
    public boolean isEnabled() {
        return m_isEnabled;
    }

    /**
     * Retrieves the additional properties that control the behavior of
     * the cache.
     * 
     * @return A set of additional properties that control the behavior of
     * cache.
     */
    public Map<String, String> getCacheProperties() {
        // This returns the same map instance that was passed in, so changes made through it alter
        // this configuration.
        return m_cacheProperties;
    }
}
