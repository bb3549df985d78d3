/*
 * Builds asset URLs by prefixing the file name with "/public/".
 */
package com.evlavio.platform.assets;

import com.google.inject.Singleton;

@Singleton
public class DefaultAssetsService implements AssetsService {

  @Override
  public String url(String file) {
    // No encoding or checks: "logo.png" gives "/public/logo.png", and null gives "/public/null".
    return "/public/" + file;
  }
}
