/*
 * Declares the one method through which the dependency component injects a FragmentGallery
 * instance.
 */
package com.obrivia.smartetc.page.fragment.main;

public interface FragmentGallery_GeneratedInjector {
  void injectFragmentGallery(FragmentGallery fragmentGallery);
}
