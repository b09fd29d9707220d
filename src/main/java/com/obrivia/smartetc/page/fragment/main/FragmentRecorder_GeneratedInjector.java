/*
 * Declares the one method through which the dependency component injects a FragmentRecorder
 * instance.
 */
package com.obrivia.smartetc.page.fragment.main;

public interface FragmentRecorder_GeneratedInjector {
  void injectFragmentRecorder(FragmentRecorder fragmentRecorder);
}
