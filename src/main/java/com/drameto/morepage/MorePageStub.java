/*
 * Empty final class with no members; it declares nothing for other code to call.
 */
package com.drameto.morepage;

public final class MorePageStub {
}
