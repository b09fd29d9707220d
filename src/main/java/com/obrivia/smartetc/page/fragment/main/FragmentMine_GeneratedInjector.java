/*
 * Declares the one method through which the dependency component injects a FragmentMine instance.
 */
package com.obrivia.smartetc.page.fragment.main;

public interface FragmentMine_GeneratedInjector {
  void injectFragmentMine(FragmentMine fragmentMine);
}
