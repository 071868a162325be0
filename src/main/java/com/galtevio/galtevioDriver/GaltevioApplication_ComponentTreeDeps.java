/*
 * Declares an empty final class with no fields or methods.
 */
package com.galtevio.galtevioDriver;

public final class GaltevioApplication_ComponentTreeDeps {
}
