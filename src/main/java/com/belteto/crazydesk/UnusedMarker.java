/*
 * Declares a public class with no fields or methods of its own.
 */
package com.belteto.crazydesk;

public class UnusedMarker {
}
