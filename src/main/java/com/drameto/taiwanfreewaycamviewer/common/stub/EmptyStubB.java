/*
 * Declares a second empty final class, also without any members.
 */
package com.drameto.taiwanfreewaycamviewer.common.stub;

public final class EmptyStubB {
}
