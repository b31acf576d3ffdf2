/*
 * An empty final class with no fields or methods. Nothing in it runs.
 */
package com.drameto.clickcoin;

public final class ClickCoinPlaceholder {
}
