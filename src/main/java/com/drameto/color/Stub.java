/*
 * Empty final class; it declares no fields, methods or state.
 */
package com.drameto.color;

public final class Stub {
}
