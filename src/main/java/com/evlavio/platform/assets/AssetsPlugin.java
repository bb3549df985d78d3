package com.evlavio.platform.assets;

import play.Plugin;

/**
 * The main plugin class.  Needs to be extended in a base class in your framework code-base:
 * public class MyPluginClass extends AssetsPlugin {
 * <p/>
 *      @Override
 *      public String url(String resource) {
 *          return "[some url based on params]";
 *      }
 *
 * }
 */
public abstract class AssetsPlugin extends Plugin {

    /**
     * Returns the url of an asset, e.g. "/assets/images/background.png"
     *
     * @param resource path of the asset
     * @return the url of the asset
     */
    public abstract String url(String resource);
}
