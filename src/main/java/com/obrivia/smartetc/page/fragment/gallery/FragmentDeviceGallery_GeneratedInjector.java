/*
 * Declares one method that injects dependencies into a FragmentDeviceGallery instance.
 */
package com.obrivia.smartetc.page.fragment.gallery;

public interface FragmentDeviceGallery_GeneratedInjector {
  void injectFragmentDeviceGallery(FragmentDeviceGallery fragmentDeviceGallery);
}
