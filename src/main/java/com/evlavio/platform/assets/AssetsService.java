/*
 * Declares the lookup that turns an asset file name into a URL string.
 */
package com.evlavio.platform.assets;

public interface AssetsService {

  String url(String file);

}
