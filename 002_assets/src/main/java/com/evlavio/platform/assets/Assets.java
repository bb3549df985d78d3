package com.evlavio.platform.assets;

import play.Play;

/**
 * Resolves asset urls through the registered AssetsPlugin.
 * A class extending AssetsPlugin must be declared in your /conf/play.plugins file.
 */
public class Assets {


    /**
     * Cached after the first successful lookup, so later calls skip the plugin registry.
     */
    private static AssetsPlugin plugin;

    /**
     * Returns the url of an asset, e.g. "/assets/images/background.png"
     *
     * @param resource path of the asset
     * @return the url of the asset
     */
    public static String at(String resource) {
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
