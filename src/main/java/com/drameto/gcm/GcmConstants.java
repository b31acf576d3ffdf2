/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.drameto.gcm;

public final class GcmConstants {
}
