/*
 * An empty final class. It declares no fields or methods.
 */
package com.drameto.resources;

public final class ResourceHolder {
}
