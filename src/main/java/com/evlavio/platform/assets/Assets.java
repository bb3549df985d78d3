package com.evlavio.platform.assets;

import javax.inject.Inject;
import javax.inject.Singleton;

import play.Play;

/**
 * Resolves asset urls through the injected AssetsService once an Assets instance has been
 * constructed, and else through the registered AssetsPlugin.
 * A class extending AssetsPlugin must then be declared in your /conf/play.plugins file.
 */
@Singleton
public class Assets {

  private static AssetsService service;

  /**
   * Cached after the first successful lookup, so later calls skip the plugin registry.
   */
  private static AssetsPlugin plugin;

  @Inject
  public Assets(AssetsService service) {
    Assets.service = service;
  }

  /**
   * Returns the url of an asset, e.g. "/assets/images/background.png"
   *
   * @param resource path of the asset
   * @return the url of the asset
   */
  public static String at(String resource) {
    if (null != service) {
      return service.url(resource);
    }
    if (null == plugin) {
      plugin = Play.application().plugin(AssetsPlugin.class);
      // A failed lookup is not cached, so every call throws until a subclass is declared.
      if (null == plugin) {
        throw new IllegalStateException("Class extending AssetsPlugin is not declared in play.plugins");
      }
    }

    return plugin.url(resource);
  }
}
