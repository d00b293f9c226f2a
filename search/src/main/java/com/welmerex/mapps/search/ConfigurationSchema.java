/*
 * Plain holder of five private settings, with no declared accessors.
 */
package com.welmerex.mapps.search;

public class ConfigurationSchema {
    private String  src;
    private String  dist;
    private boolean store;
    private String  indexType;
    private String  indexOptions;
}
