/*
 * Declares one method that injects dependencies into a FragmentLocalGallery instance.
 */
package com.obrivia.smartetc.page.fragment.gallery;

public interface FragmentLocalGallery_GeneratedInjector {
  void injectFragmentLocalGallery(FragmentLocalGallery fragmentLocalGallery);
}
