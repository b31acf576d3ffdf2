/*
 * Declares an empty final class with no fields or methods.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

public final class EtcFarePlaceholder {}
