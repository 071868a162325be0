/*
 * Declares a public class with no members; only its implicit no-argument constructor can be used.
 */
package com.galtevio.galtevioDriver.exception;

public class ExceptionMessageFactory {
}
