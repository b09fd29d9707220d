/*
 * Declares one method, injectAPP, which takes the APP application to inject.
 */
package com.obrivia.smartetc;

public interface APP_GeneratedInjector {
	void injectAPP(APP application);
}
