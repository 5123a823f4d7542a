/*
 * Defines four click kinds, which TopClickTypeBean pairs with a message string.
 */
package com.syvolin.intentsdklibrary.Bean;

public enum  TopClickType {
   PAUSE, RESUME, EXIT, SHOW
}
