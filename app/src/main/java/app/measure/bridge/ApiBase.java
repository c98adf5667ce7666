package app.measure.bridge;

import W6.w3_2;

/**
 * Adds no members; subclasses must implement every w3_2 method themselves.
 */
public abstract class ApiBase implements w3_2 {
}
