/*
 * Two constants for showing a metric value as a number or as a time.
 */
package app.metrics;

public enum ValueFormat {NUMERIC, TIME}
