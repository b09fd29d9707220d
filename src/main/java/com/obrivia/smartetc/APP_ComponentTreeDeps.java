/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obrivia.smartetc;

public final class APP_ComponentTreeDeps {
}
