package com.evlavio.platform.assets;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Assets {

  private static AssetsService service;

  @Inject
  public Assets(AssetsService service) {
    Assets.service = service;
  }

  /**
   * Throws NullPointerException until an Assets instance has been constructed, because only the
   * injected constructor sets the static service.
   */
  public static String at(String file) {
    return service.url(file);
  }
}
